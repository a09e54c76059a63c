package app.page;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes a refresh or load-more on the layout and notifies the adapter and the caller.
 */
public final class RefreshCompleteCallback extends Lambda implements Function2 {
    public final Function1 $callback;
    public final RecyclerView.Adapter $this_setupRefreshLayout;
    public final RefreshLayout $this_setupRefreshLayout2;
    public final PagedListViewModel this$0;

    public RefreshCompleteCallback(RecyclerView.Adapter adapter, RefreshLayout refreshLayout, PagedListViewModel pagedListViewModel, Function1 callback) {
        super(2);
        this.$this_setupRefreshLayout = adapter;
        this.$this_setupRefreshLayout2 = refreshLayout;
        this.this$0 = pagedListViewModel;
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Boolean) o).booleanValue(), ((Boolean) o1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isRefresh, boolean dataChanged) {
        RecyclerView.Adapter adapter;
        // The adapter is notified only when the data changed, and only if one was given.
        if (dataChanged && (adapter = this.$this_setupRefreshLayout) != null) {
            adapter.a_4.b();
        }
        // Ends whichever gesture started the load: refresh or load-more.
        if (isRefresh) {
            this.$this_setupRefreshLayout2.c();
        } else {
            this.$this_setupRefreshLayout2.b();
        }
        // Marks no more data once hasMore is false, which disables further load-more.
        this.$this_setupRefreshLayout2.a(!this.this$0.hasMore);
        Function1 function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(dataChanged);
        }
    }
}
