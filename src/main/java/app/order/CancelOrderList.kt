/*
 * Cancels the order, triggers a list refresh, recomputes the cart summary from all cart entries
 * (empty when none), then opens the cart screen.
 */
package app.order

import android.content.Intent
import com.lorrotia.mall.ui.cart.GoodsCartActivity

suspend fun OrderListFragment.cancelOrderList(param: String) {
    orderRepository.cancelOrder(param)
    binding.refreshLayout.autoRefresh()
    userRepository.queryAllCart().data.also { carts ->
        mainViewModel.updateSummary(carts ?: emptyList())
    }
    startActivity(Intent(requireContext(), GoodsCartActivity::class.java))
}
