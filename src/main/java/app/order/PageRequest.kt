/*
 * Loads one page of orders and flattens each order into adapter entries: one per distinct product,
 * followed by one closing entry per order. Items of the same product are merged by mutating the
 * response objects in place. The response code and message are passed through unchanged, and the
 * page is null when the response carries no data.
 */
package app.order

import app.di.ApiResult
import app.di.Page
import app.model.OrderAdapterItem

suspend fun OrderListFragment.pageRequest(pageNum: Int): ApiResult<Page<OrderAdapterItem>?> {
    // Page size is fixed at 5 orders, so the resulting page holds more entries than orders.
    val orderList = orderRepository.listOrders(orderStatus, pageNum, 5)
    val adapterList = mutableListOf<OrderAdapterItem>()
    val page = orderList.data?.run {
        list.forEach { order ->
            order.items?.groupBy {
                it.productId
            }?.let { group ->
                // Merge the items of one product into a single entry that lists every spec
                val itemDatas = group.values.map { product ->
                    if (product.size == 1) {
                        product[0].apply {
                            specItemDesc = "${productNum}*${productUnit}"
                        }
                    } else {
                        // reduceRight folds into the group's last item: for A(2*box), B(3*bag),
                        // C(1*pc) it yields C with productAmount A+B+C and specItemDesc "1*pc /
                        // 3*bag / 2*box".
                        product.reduceRight { orderItem, acc ->
                            acc.apply {
                                productAmount += orderItem.productAmount
                                if (specItemDesc == null) {
                                    specItemDesc = "${productNum}*${productUnit}"
                                }
                                specItemDesc += " / ${orderItem.productNum}*${orderItem.productUnit}"
                            }
                        }
                    }
                }
                itemDatas
            }?.forEachIndexed { index, orderItem ->
                adapterList.add(
                    OrderAdapterItem(
                        if (index == 0) 0 else 1,
                        index,
                        order.orderNo,
                        order.amount,
                        order.deliveryTime,
                        order.payTime,
                        order.receiverName,
                        order.orderStatus,
                        order.completeTime,
                        order.id,
                        orderItem,
                        order.createTime,
                        order.expireTime,
                        order.store,
                    )
                )
            }
            // Closing entry uses type 2, index -1 and no item, and is added even when the order
            // has no items.
            adapterList.add(
                OrderAdapterItem(
                    2,
                    -1,
                    order.orderNo,
                    order.amount,
                    order.deliveryTime,
                    order.payTime,
                    order.receiverName,
                    order.orderStatus,
                    order.completeTime,
                    order.id,
                    null,
                    order.createTime,
                    order.expireTime,
                    order.store,
                )
            )
        }
        // Paging figures come from the response, while the list holds the flattened entries.
        Page(total, adapterList, this.pageNum, pageSize, pages)
    }
    return ApiResult(orderList.code, orderList.msg, page)
}
