package app.store;

import androidx.lifecycle.LifecycleOwnerKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh on the store fragment reloads the store list.
 */
public final class StoreFragmentRefreshListener implements OnRefreshListener {
    public final StoreFragment fragment;

    public StoreFragmentRefreshListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StoreFragment storeFragment = this.fragment;
        int defaultMode = StoreFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Started on the fragment's lifecycle scope so the load stops when the fragment is
        // destroyed.
        LifecycleOwnerKt.getLifecycleScope(storeFragment).launchWhenCreated((scope, cont) -> new StoreListLoader(storeFragment).loadStoreList(cont));
    }
}
