/*
 * Toggles the favourite state of the product on the goods detail screen. It posts a coroutine job
 * through ContextUtils.post: DeleteFavoritesJob when the product is already a favourite,
 * AddFavoritesJob otherwise. Clicks before the detail has loaded do nothing.
 */
package app.home;

import android.view.View;

import app.model.ProductDetail;
import app.ui.util.ContextUtils;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public FavoriteClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsDetailActivity activity = this.activity;
        ProductDetail product = activity.getProduct();
        if (product != null) {
            // Comparing with Boolean.TRUE treats a null isFavorites as not favourited, so a null
            // flag leads to an add.
            boolean alreadyLiked = Intrinsics.areEqual(product.isFavorites(), Boolean.TRUE);
            if (alreadyLiked) {
                ContextUtils.post(activity, (scope, cont) -> new DeleteFavoritesJob(activity).invoke(cont));
            } else {
                ContextUtils.post(activity, (scope, cont) -> new AddFavoritesJob(activity).invoke(cont));
            }
        }
    }
}
