/*
 * Keeps paged list state and loads pages through the given suspend loader. refresh saves pageIndex
 * in lastPageIndex, restarts at page 1 and launches the loader in scope. finishLoad passes the
 * result to the subclass's handleResult, then reports success. LoadErrorHandler rolls pageIndex
 * back and reports failure.
 */
package app.page

import app.ui.util.showToast
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class PageRequest<Entity, Result>(
    var scope: CoroutineScope,
    val loader: suspend (pageIndex: Int) -> Result
) {

    var loadStateListener: ((isRefresh: Boolean, isSuccess: Boolean) -> Unit)? = null

    /*是否正在加载*/
    var isLoading: Boolean = false

    /*是否正在刷新*/
    var isRefresh: Boolean = false

    /*列表项*/
    val items: MutableList<Entity> = arrayListOf()

    /*当前页码*/
    var pageIndex: Int = 1

    /*缓存*/
    var lastPageIndex: Int = 1

    /*是否有更多数据*/
    var hasMore: Boolean = false

    internal val exceptionHandler = LoadErrorHandler(this)

    /*接口返回结果*/
    abstract fun handleResult(result: Result)

    /*加载完成*/
    internal fun finishLoad(result: Result) {
        handleResult(result)
        isLoading = false
        loadStateListener?.invoke(this@PageRequest.isRefresh, true)
    }

    /*添加数据*/
    fun addData(data: List<Entity>) {
        // Page 1 replaces the whole list, so a refresh drops stale rows; any later page, such as
        // 3, is appended instead.
        if (pageIndex == 1) {
            items.clear()
        }
        if (data.isNotEmpty()) {
            items.addAll(data)
        }

    }

    /*刷新*/
    fun refresh(): Boolean {
        // A second refresh while a load is still in flight returns false and starts nothing.
        if (isLoading) {
            return false
        }
        isLoading = true
        lastPageIndex = pageIndex
        pageIndex = 1
        isRefresh = true
        // Exceptions thrown by the loader reach exceptionHandler, which clears isLoading and
        // undoes the page change.
        scope.launch(exceptionHandler) {
            finishLoad(loader.invoke(pageIndex))
        }
        return true
    }

    /*加载出错*/
    class LoadErrorHandler(private val pageRequest: PageRequest<*, *>) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            pageRequest.isLoading = false
            pageRequest.loadStateListener?.invoke(pageRequest.isRefresh, false)
            // Restores the page saved by refresh; for example, a failed refresh started from page
            // 3 puts pageIndex back to 3.
            pageRequest.pageIndex = pageRequest.lastPageIndex
            showToast(NtApplication.getInstance(), R.string.toast_reload)
            exception.printStackTrace()
        }
    }
}
