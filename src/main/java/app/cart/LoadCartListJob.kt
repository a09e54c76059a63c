package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 刷新购物车列表业务 */
class LoadCartListJob(private val activity: GoodsCartActivity) {
    suspend fun execute() {
        try {
            val resp = activity.cartApi.queryAllCart()
            activity.vm().updateSummary(resp.data ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after success or failure, so the refresh indicator always stops.
            activity.binding.refreshLayout.finishRefresh()
        }
    }
}
