/*
 * Groups a product ID, a store ID and an optional list of price items.
 */
package app.cart.params

data class OrderNowParams(

    val productId :Long,

    val storeId : Long,

    val priceList : List<PriceItem>? = null

)
