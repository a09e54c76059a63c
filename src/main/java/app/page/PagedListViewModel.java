package app.page;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.di.ApiResult;
import app.di.Page;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Paged list loader that reads Page data from ApiResult responses.
 */
public final class PagedListViewModel<Entity> extends PageRequest {
    public PagedListViewModel(CoroutineScope scope, Function2 loader) {
        super(scope, loader);
    }

    @Override
    public void onLoadSuccess(Object o) {
        ApiResult result = (ApiResult) o;
        // A null page shows an empty list and marks no more pages.
        Page data = (Page) result.getData();
        boolean hasMorePages = false;
        if (data == null) {
            setData(EmptyList.INSTANCE);
        } else {
            setData(data.getList());
            // More pages remain while the total page count exceeds the current index, e.g. pages 3
            // with index 2 means one more.
            if (data.getPages() > pageIndex) {
                hasMorePages = true;
            }
        }
        hasMore = hasMorePages;
    }

    public final void setupRefreshLayout(RefreshLayout refreshLayout, RecyclerView.Adapter<?> adapter, Function1<? super Boolean, Unit> callback) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PagedListViewModel.this.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PageRequest request = PagedListViewModel.this;
                // When no pages remain, the layout is told the load-more finished at once.
                boolean hasMore = request.hasMore;
                if (hasMore) {
                    if (hasMore) {
                        // Load the next page unless a load is already running
                        int started;
                        // The loading flag guards against starting a second load while one runs.
                        if (request.loading) {
                            started = 0;
                        } else {
                            request.loading = true;
                            started = 1;
                        }
                        if (started != 0) {
                            // Keeps the previous index, presumably so a failed load can fall back
                            // to it, then advances one page.
                            request.pageIndex = (request.lastPageIndex = request.pageIndex) + 1;
                            request.refreshing = false;
                            d.g.a.a.P(request.scope, request.coroutineContext, 0, new LoadPageTask(request, null), 2, null);
                        }
                    }
                } else {
                    ((SmartRefreshLayout) refreshLayout).s();
                }
            }
        });
        // Called when a load ends to update the list and the refresh layout state.
        loadStateListener = new RefreshCompleteCallback(adapter, refreshLayout, this, callback);
    }
}
