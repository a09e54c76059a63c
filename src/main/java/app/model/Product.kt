/*
 * Describes a product with optional pricing, stock, sales figures and a list of ProductSpec
 * entries.
 */
package app.model

import java.math.BigDecimal

/**
 * Every field but productId defaults to null and is read-only.
 */
data class Product(val imgUrl: String? = null, val unit: String? = null, val productOriginPrice: BigDecimal? = null,
                   val productId: Long, val stock: Int? = null, val saleNum: Int? = null,
                   val productName: String? = null, val productIntro: String? = null,
                   val productPrice: BigDecimal? = null, val priceList: List<ProductSpec>? = null)
