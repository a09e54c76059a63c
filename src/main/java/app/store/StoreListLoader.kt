/*
 * Reloads the store fragment's list from the service, replacing its contents and showing an empty
 * view when nothing is left. The pull-to-refresh is ended in every outcome.
 */
package app.store

import androidx.core.view.isVisible
import com.lorrotia.mall.R
import app.ui.util.showEmptyView
import app.ui.util.showToast
import kotlinx.coroutines.CancellationException

class StoreListLoader(private val fragment: app.store.StoreFragment) {
    suspend fun loadStoreList() {
        try {
            val result = fragment.storeService.listStores()
            // The list is cleared before data is checked, so a null data field leaves the list
            // empty and leads to the empty view.
            fragment.stores.clear()
            result.data?.run {
                fragment.stores.addAll(this)
                fragment.adapter.notifyDataSetChanged()
            }
            if (fragment.stores.isEmpty()) {
                showEmptyView(fragment)
                fragment.binding.refreshLayout.isVisible = false
            }
            fragment.refreshing = true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops, instead of being treated as
            // a load error with a toast.
            throw e
        } catch (e: Exception) {
            showToast(fragment.requireContext(), R.string.toast_reload)
        } finally {
            // Runs on success, error and cancellation alike, so the refresh indicator always
            // stops.
            fragment.binding.refreshLayout.finishRefresh()
        }
    }
}
