/*
 * Adds an order's goods to the cart, refreshes the cart summary from a full reload, then opens the
 * cart screen.
 */
package app.order

import android.content.Intent
import com.lorrotia.mall.ui.cart.GoodsCartActivity

suspend fun OrderListFragment.addCartByOrder(param: String) {
    userRepository.cartByOrders(param)
    userRepository.queryAllCart().data.also { carts ->
        mainViewModel.updateSummary(carts ?: emptyList())
    }
    startActivity(Intent(requireContext(), GoodsCartActivity::class.java))
}
