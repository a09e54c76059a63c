/*
 * Carries a purchase quantity and a price spec ID as mutable fields.
 */
package app.cart.params

data class CartParams(
    /**
     * 购买数量
     */
    var addNum : Int,

    /**
     * 商品规格ID
     */
    var priceId: Long
)
