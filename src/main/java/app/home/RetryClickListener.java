/*
 * Click handler that calls reload on its GoodsDetailActivity, the same action as
 * ReloadClickListener. Either can serve a view that retries loading the details.
 */
package app.home;

import android.view.View;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public RetryClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsDetailActivity activity = this.activity;
        activity.reload();
    }
}
