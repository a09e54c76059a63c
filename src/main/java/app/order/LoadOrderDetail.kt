/*
 * Fetches detail for the current orderNo and renders it only when data is present.
 */
package app.order

import com.lorrotia.mall.ui.order.OrderDetailActivity

suspend fun OrderDetailActivity.loadOrderDetail() {
    orderService.getOrderDetail(orderNo).data?.let { orderDetail ->
        loadOrderDetail@ this.renderOrder(orderDetail)
    }
}
