/*
 * Handles pull-to-refresh for StoreFragment: each refresh launches a coroutine in the fragment's
 * lifecycle scope that runs StoreListLoader to load the store list.
 */
package app.store;

import androidx.lifecycle.LifecycleOwnerKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class StoreFragmentRefreshListener implements OnRefreshListener {
    public final StoreFragment fragment;

    public StoreFragmentRefreshListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // launchWhenCreated runs the loader only while the fragment is at least CREATED, and ends
        // it with the fragment's lifecycle.
        LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenCreated((scope, cont) -> new StoreListLoader(this.fragment).loadStoreList(cont));
    }
}
