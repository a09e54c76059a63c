/*
 * Sends the chosen specs to the cart; only if that call returns does it close the cart dialog,
 * show a success toast and reload the view model's data.
 */
package app.home

import app.cart.params.CartParams
import app.ui.util.showToast
import com.lorrotia.mall.ui.home.GoodsDetailActivity

suspend fun GoodsDetailActivity.addToCartCoroutine(cartList: List<CartParams>, productId: Long) {
    cartApi.value.addToCart(cartList, productId)

    shopCartDialog.dismiss()
    showToast(this, "添加购物车成功")
    viewModel.loadData(true)
}
