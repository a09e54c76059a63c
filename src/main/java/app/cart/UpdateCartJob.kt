/*
 * Sends a new quantity for one price line of a product through addToCart, then patches the cached
 * row and recomputes the totals locally instead of reloading.
 */
package app.cart

import app.cart.params.CartParams
import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 更新购物车数量业务 */
class UpdateCartJob(
    private val activity: GoodsCartActivity,
    private val num: Int,
    private val priceId: Long,
    private val productId: Long,
) {
    suspend fun execute() {
        val param = listOf(CartParams(addNum = num, priceId = priceId))
        GoodsCartActivity.getCartService(activity).addToCart(param, productId)
        val vm = activity.getViewModel()
        val list = vm.cartListData.value
        if (list != null) {
            val item = list.find { it.productId == productId }
            if (item != null) {
                // If no price line matches, nothing changes, but the totals are still recomputed.
                item.priceDTO?.find { it.priceId == priceId }?.addNum = num
                vm.updateSummary(list)
            }
        }
    }
}
