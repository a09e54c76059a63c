/*
 * Product image record whose fields all default to null, so callers may pass any subset.
 */
package app.model

data class ProductImage(
        val imgUrl: String? = null,
        val productId: Long? = null,
        val isMain: Int? = null,
        val sort: Int? = null
){
    override fun toString(): String =
            "ProductImg(imgUrl=$imgUrl, productId=$productId, isMain=$isMain, sort=$sort)"
}
