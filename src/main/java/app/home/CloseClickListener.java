/*
 * Click handler that finishes the GoodsDetailActivity passed to its constructor, closing the
 * detail screen; the clicked view is ignored.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public CloseClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
