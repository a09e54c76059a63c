/*
 * One priced option of a product: productId and priceId are required, the rest default to null,
 * and count alone is mutable, starting at 0.
 */
package app.model

import java.math.BigDecimal

data class ProductSpec(
        val unit: String? = null,
        val productOriginPrice: BigDecimal? = null,
        val isDefault: Int? = null,
        val productId: Long,
        val priceId: Long,
        val sort: Int? = null,
        val productPrice: BigDecimal? = null,
        var count: Int = 0
){
    /**
     * Lists all eight properties in declaration order.
     */
    override fun toString(): String = "ProductSpec(unit=$unit" +
            ", productOriginPrice=$productOriginPrice" +
            ", isDefault=$isDefault" +
            ", productId=$productId" +
            ", priceId=$priceId" +
            ", sort=$sort" +
            ", productPrice=$productPrice" +
            ", count=$count)"
}
