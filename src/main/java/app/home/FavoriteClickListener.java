package app.home;

import android.view.View;

import app.model.ProductDetail;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the favorite state of the shown product.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public FavoriteClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsDetailActivity activity = this.activity;
        ProductDetail product = activity.productDetail;
        if (product != null) {
            // A null favorite flag counts as not liked, so the click adds it.
            boolean alreadyLiked = Intrinsics.areEqual(product.isFavorites(), Boolean.TRUE);
            if (alreadyLiked) {
                // Either task runs through the same helper against this activity.
                d.e.a.b.a.y(activity, new RemoveFavoriteTask(activity, null));
            } else {
                d.e.a.b.a.y(activity, new AddFavoriteTask(activity, null));
            }
        }
    }
}
