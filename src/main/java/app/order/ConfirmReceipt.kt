/*
 * Confirms receipt for the order, then triggers a list refresh.
 */
package app.order

suspend fun OrderListFragment.confirmReceipt(param: String) {
    orderRepository.confirmReceipt(param)
    binding.refreshLayout.autoRefresh()
}
