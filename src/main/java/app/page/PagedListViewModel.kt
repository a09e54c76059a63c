/*
 * Pages a list through a loader that returns one page per index. Each page's items are appended,
 * and the page count decides whether more remain. handleResult overrides PageRequest's hook for
 * each loaded result. setupRefreshLayout wires a pull-to-refresh layout: pulling down calls
 * refresh, and pulling up advances pageIndex and launches NextPageTask in the request's scope. A
 * RefreshCompleteCallback built from the adapter, layout and callback becomes the load-state
 * listener.
 */
package app.page

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.di.ApiResult
import app.di.Page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagedListViewModel<Entity>(scope: CoroutineScope, loader: suspend (pageIndex: Int) -> ApiResult<out Page<Entity>?>) :
    PageRequest<Entity, ApiResult<out Page<Entity>?>>(scope, loader) {

    override fun handleResult(result: ApiResult<out Page<Entity>?>) {
        val data = result.data
        var hasMorePages = false
        // A result without data still adds an empty list, and hasMore ends false.
        if (data == null) {
            addData(emptyList())
        } else {
            addData(data.list)
            // With pages 3, pageIndex 2 sets hasMore, while pageIndex 3 leaves it false.
            if (data.pages > pageIndex) {
                hasMorePages = true
            }
        }
        hasMore = hasMorePages
    }

    fun setupRefreshLayout(refreshLayout: RefreshLayout, adapter: RecyclerView.Adapter<*>?, callback: ((Boolean) -> Unit)?) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@PagedListViewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val request = this@PagedListViewModel
                if (request.hasMore) {
                    // Load the next page unless a load is already running
                    // The loading flag guards against starting a second load while one runs.
                    if (!request.isLoading) {
                        request.isLoading = true
                        // Keeps the previous index, so a failed load can fall back to it, then
                        // advances one page.
                        request.lastPageIndex = request.pageIndex
                        request.pageIndex = request.lastPageIndex + 1
                        request.isRefresh = false
                        request.scope.launch(request.exceptionHandler) { NextPageTask(request).run() }
                    }
                } else {
                    // With no more pages, the footer switches to its no-more-data state and no
                    // load starts.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        // This assignment replaces any earlier listener, so only the latest layout and callback
        // are reported to.
        loadStateListener = RefreshCompleteCallback(adapter, refreshLayout, this, callback)
    }
}
