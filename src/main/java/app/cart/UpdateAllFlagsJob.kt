/*
 * Sends one flag for all items through updateAllStatus, then copies it onto every cached row and
 * reruns updateSummary.
 */
package app.cart

import com.lorrotia.mall.ui.cart.GoodsCartActivity

/** 全选/取消全选更新复选框业务 */
class UpdateAllFlagsJob(
    private val activity: GoodsCartActivity,
    private val flag: Int,
) {
    suspend fun execute() {
        GoodsCartActivity.getCartService(activity).updateAllStatus(flag)
        val vm = activity.getViewModel()
        val list = vm.cartListData.value
        // Without a loaded list, only the server call happens.
        if (list != null) {
            list.forEach { it.selectFlag = flag }
            vm.updateSummary(list)
        }
    }
}
