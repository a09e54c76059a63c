/*
 * Ends a pull-to-refresh or load-more cycle of a paged list. It refreshes the adapter when the
 * data changed and stops the matching refresh-layout animation. It then sets the no-more-data flag
 * from the view model and passes the changed flag to an optional callback.
 */
package app.page;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RefreshCompleteCallback extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    public final Function1 callback;
    public final RecyclerView.Adapter adapter;
    public final RefreshLayout refreshLayout;
    public final PagedListViewModel viewModel;

    public RefreshCompleteCallback(RecyclerView.Adapter adapter, RefreshLayout refreshLayout, PagedListViewModel pagedListViewModel, Function1 callback) {
        super(2);
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.viewModel = pagedListViewModel;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean isRefresh, Boolean dataChanged) {
        // The boxed overload unboxes both arguments and delegates; a null argument would throw on
        // unboxing.
        invoke(isRefresh.booleanValue(), dataChanged.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isRefresh, boolean dataChanged) {
        RecyclerView.Adapter adapter;
        if (dataChanged && (adapter = this.adapter) != null) {
            adapter.notifyDataSetChanged();
        }
        if (isRefresh) {
            this.refreshLayout.finishRefresh();
        } else {
            this.refreshLayout.finishLoadMore();
        }
        // This runs after either kind of finish, so the footer follows the view model; for
        // example, getHasMore false marks the list as having no more data.
        this.refreshLayout.setNoMoreData(!this.viewModel.getHasMore());
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(dataChanged);
        }
    }
}
