/*
 * Holds full product data, including description, spec text, images and a favorite flag.
 */
package app.model

import java.math.BigDecimal

/**
 * isFavorites alone has no default and is the only var, so callers must pass it, even as null, and
 * may change it later.
 */
data class ProductDetail(val unit: String? = null, val productOriginPrice: BigDecimal? = null, val productId: Long,
                         val description: String? = null, val saleNum: Int? = null, val stock: Int? = null,
                         val productIntro: String? = null, val productSpec: String? = null,
                         val productName: String? = null, val productPrice: BigDecimal? = null,
                         val imgList: List<ProductImage>? = null, val priceList: List<ProductSpec>? = null,
                         var isFavorites: Boolean?)
