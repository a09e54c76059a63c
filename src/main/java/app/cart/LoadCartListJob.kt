package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 刷新购物车列表业务 */
class LoadCartListJob(private val activity: GoodsCartActivity) {
    suspend fun execute() {
        try {
            val resp = GoodsCartActivity.getCartService(activity).queryAllCart()
            activity.getViewModel().updateSummary(resp.data ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after success or failure, so the refresh indicator always stops.
            activity.binding.refreshLayout.finishRefresh()
        }
    }
}
