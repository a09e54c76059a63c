/*
 * Cancels the order, re-renders it from freshly fetched detail when data arrives, then sets
 * loadingState to true.
 */
package app.order

import com.lorrotia.mall.ui.order.OrderDetailActivity

suspend fun OrderDetailActivity.cancelOrderDetail(param: String) {
    orderService.cancelOrder(param)
    orderService.getOrderDetail(param).data?.let { orderDetail ->
        cancelOrderDetail@ this.renderOrder(orderDetail)
    }
    viewModel.loadingState.value = true
}
