/*
 * Loads one page of products for the fragment's current category and returns the raw API result.
 * The sub-category is used when it is set and its key is non-zero; otherwise the selected
 * top-level type is used. A loading dialog is shown for page 1 and closed on both success and
 * failure.
 */
package app.home

import app.di.ApiResult
import app.di.Page
import app.model.Product
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.delay

class GoodsPageRequestJob(private val fragment: GoodsFragment) {
    suspend operator fun invoke(page: Int): ApiResult<Page<Product>> {
        try {
            val subCategory = fragment.secondarySelection
            val selectedType = fragment.selectedType
            val startMillis = System.currentTimeMillis()
            val minimumDelayMs = 300
            val contentBinding = fragment.contentBinding
            val refreshState = contentBinding?.refreshLayout?.state
            // The dialog is skipped while the refresh layout is already in its refreshing state,
            // and for pages after the first.
            if (refreshState != RefreshState.Refreshing && page == 1) {
                fragment.loadingDialog.show()
            }

            val api = fragment.goodsRepository

            val apiResult = when {
                subCategory != null && subCategory.keyId != 0L ->
                    api.listProducts(subCategory.keyId!!, page, 20)
                else -> api.listProducts(selectedType?.keyId!!, page, 20)
            }

            // Keep the loading dialog visible for at least the minimum delay
            val elapsed = System.currentTimeMillis() - startMillis
            // For example, a 120 ms response waits another 180 ms before the dialog closes.
            if (elapsed < minimumDelayMs) {
                delay(minimumDelayMs - elapsed)
            }

            fragment.loadingDialog.dismiss()
            // Each new first page scrolls back to the top so the new results start in view.
            if (page == 1) {
                fragment.contentBinding?.listGoods?.scrollToPosition(0)
            }
            return apiResult
        } catch (e: Exception) {
            // Closing the dialog here keeps it from staying open after a failed request; the
            // exception is then passed on to the caller.
            fragment.loadingDialog.dismiss()
            throw e
        }
    }
}
