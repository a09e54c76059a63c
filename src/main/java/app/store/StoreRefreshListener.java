/*
 * Handles pull-to-refresh on the store chooser screen: it asks ChooseStoreActivity to reload its
 * store list, passing true.
 */
package app.store;

import com.lorrotia.mall.ui.store.ChooseStoreActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class StoreRefreshListener implements OnRefreshListener {
    public final ChooseStoreActivity activity;

    public StoreRefreshListener(ChooseStoreActivity chooseStoreActivity) {
        this.activity = chooseStoreActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // checkNotNullParameter throws if the refresh library passes a null layout; the layout is
        // otherwise unused.
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        activity.loadStoreList(true);
    }
}
