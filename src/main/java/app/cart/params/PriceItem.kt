/*
 * Pairs a price spec ID with a quantity that may be null.
 */
package app.cart.params

data class PriceItem(
    /**
     * 购买数量
     */
    val addNum : Int? = null,

    val priceId: Long
)
