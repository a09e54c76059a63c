/*
 * Fetches the whole cart and passes it to the view model's updateSummary. Failures are printed and
 * shown as a toast, and finishRefresh runs in every case.
 */
package app.cart

import app.ui.util.showToast
import com.lorrotia.mall.R
import com.lorrotia.mall.ui.cart.GoodsCartActivity
import kotlinx.coroutines.CancellationException

/** 刷新购物车列表业务 */
class LoadCartListJob(private val activity: GoodsCartActivity) {
    suspend fun execute() {
        try {
            val resp = GoodsCartActivity.getCartService(activity).queryAllCart()
            activity.getViewModel().updateSummary(resp.data ?: emptyList())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of showing the toast.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(activity, R.string.toast_reload)
        } finally {
            activity.binding.refreshLayout.finishRefresh()
        }
    }
}
