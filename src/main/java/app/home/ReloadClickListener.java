/*
 * Click handler that calls reload on the GoodsDetailActivity it holds and ignores the clicked
 * view. RetryClickListener makes the same call.
 */
package app.home;

import android.view.View;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public ReloadClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsDetailActivity activity = this.activity;
        activity.reload();
    }
}
