/*
 * On pull-to-refresh, launches a LoadCartListJob in the activity's lifecycle scope to reload the
 * cart.
 */
package app.cart;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Reloads the cart list on pull to refresh.
 */
public final class CartRefreshListener implements OnRefreshListener {
    public final GoodsCartActivity activity;

    public CartRefreshListener(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // launchWhenCreated runs the job only while the activity is at least CREATED, and the
        // lifecycle scope cancels it when the activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated((scope, cont) -> new LoadCartListJob(activity).execute(cont));
    }
}
