/*
 * Adds the given cart parameters for one goods ID, then closes the add-to-cart dialog, shows a
 * success toast and reloads the cart view model.
 */
package app.home

import app.api.CartApi
import app.cart.params.CartParams
import app.ui.util.showToast

class AddCartJob(
    private val fragment: GoodsFragment,
    private val goodsList: List<CartParams>,
    private val goodsId: Long,
) {
    suspend operator fun invoke() {
        val cartApi: CartApi = fragment.cartRepository
        cartApi.addToCart(goodsList, goodsId)
        fragment.addCartDialog.dismiss()
        // The toast is skipped when the fragment has no context.
        fragment.context?.let {
            showToast(it, "添加购物车成功")
        }
        fragment.viewModel.loadData(true)
    }
}
