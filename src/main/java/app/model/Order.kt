/*
 * Holds one order's receiver, payment, delivery, timing and store data; only amount and id are
 * non-nullable, and all times are plain strings.
 */
package app.model

import java.math.BigDecimal

/**
 * deliveryName and deliveryPhone are var, and changing them changes equals and hashCode.
 */
data class Order(
    val receiverAddress: String? = null,
    val receiverTel: String? = null,
    val amount: BigDecimal,
    val orderNo: String? = null,
    val deliveryTime: String? = null,
    val payTime: String? = null,
    val receiverName: String? = null,
    val payType: String? = null,
    val orderStatus: Int? = null,
    val completeTime : String? = null,
    val id: Long,
    val storeId: Long?,
    val items: List<OrderItem>? = null,
    val createTime: String?,
    val expireTime:String?,
    val store:StoreInfo?,
    var deliveryName:String?,
    var deliveryPhone:String?
) {
    /**
     * A null orderStatus matches no status constant.
     */
    companion object {
        /**
         * 未支付
         */
        const val ORDER_STATUS_PAY = 0
    }
}
