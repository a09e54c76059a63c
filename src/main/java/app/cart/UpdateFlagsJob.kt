/*
 * Sends a selection flag for one price id through updateStatus, then sets that flag on the whole
 * cached product row and recomputes the totals.
 */
package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 更新复选框状态业务 */
class UpdateFlagsJob(
    private val activity: GoodsCartActivity,
    private val flag: Int,
    private val priceId: Long,
    private val productId: Long,
) {
    suspend fun execute() {
        GoodsCartActivity.getCartService(activity).updateStatus(flag, listOf(priceId.toString()))
        val vm = activity.getViewModel()
        val list = vm.cartListData.value
        if (list != null) {
            // Rows are matched by productId only, so an unknown id skips the local update.
            val item = list.find { it.productId == productId }
            if (item != null) {
                item.selectFlag = flag
                vm.updateSummary(list)
            }
        }
    }
}
