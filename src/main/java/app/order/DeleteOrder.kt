/*
 * Deletes the order, then triggers an automatic refresh of the list.
 */
package app.order

suspend fun OrderListFragment.deleteOrder(param: String) {
    orderRepository.deleteOrder(param)
    binding.refreshLayout.autoRefresh()
}
