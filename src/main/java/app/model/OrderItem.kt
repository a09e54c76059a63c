/*
 * Models one order line as a value compared field by field.
 */
package app.model

import java.math.BigDecimal

/**
 * Only productAmount, productId and productPrice lack defaults; productAmount and specItemDesc
 * stay reassignable after construction.
 */
data class OrderItem(var productAmount: BigDecimal, val orderNo: String? = null, val productId: Long,
                     val productImg: String? = null, val productUnit: String? = null, val productNum: Int? = null,
                     val productPrice: BigDecimal, val productName: String? = null,
                     var specItemDesc: String? = null)
