/*
 * Deletes one product by sending its id as a one-element string list, then calls autoRefresh on
 * the refresh layout.
 */
package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 删除单个商品业务 */
class DeleteProductByIdJob(
    private val activity: GoodsCartActivity,
    private val productId: Long,
) {
    suspend fun execute() {
        GoodsCartActivity.getCartService(activity).deleteCart(listOf(productId.toString()))
        activity.binding.refreshLayout.autoRefresh()
    }
}
