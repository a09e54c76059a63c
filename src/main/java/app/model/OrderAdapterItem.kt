/*
 * Pairs some of an order's fields with at most one OrderItem, plus itemType and index; orderStatus
 * is var here, so it can change in place.
 */
package app.model

import java.math.BigDecimal

data class OrderAdapterItem(
    val itemType:Int,
    val index:Int,
    val orderNo: String? = null,
    val amount: BigDecimal,
    val deliveryTime: String? = null,
    val payTime: String? = null,
    val receiverName: String? = null,
    var orderStatus: Int? = null,
    val completeTime:String?=null,
    val id: Long,
    val orderItem: OrderItem?,
    val createTime: String?,
    val expireTime: String?,
    val store:StoreInfo?
)
