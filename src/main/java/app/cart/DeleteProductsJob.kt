/*
 * Sends the whole id list to deleteCart in one call, then calls autoRefresh on the activity's
 * refresh layout.
 */
package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 批量删除勾选商品业务 */
class DeleteProductsJob(
    private val activity: GoodsCartActivity,
    private val ids: List<String>,
) {
    suspend fun execute() {
        GoodsCartActivity.getCartService(activity).deleteCart(ids)
        activity.binding.refreshLayout.autoRefresh()
    }
}
