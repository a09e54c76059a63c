/*
 * Replaces the fragment's category list with the fetched categories and refreshes the type
 * adapter. It then re-selects the adapter's current position and marks slot 1 of loadedFlags.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class ClassifyLoadInnerJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val response = homeFragment.homeApi.value.listCategories()
        // The list is cleared first, so a reload never keeps stale categories, even when the
        // response data is null.
        homeFragment.classifyList.clear()
        response.data?.let { homeFragment.classifyList.addAll(it) }

        homeFragment.goodsTypeAdapter.value.run {
            notifyDataSetChanged()
            homeFragment.selectCategory(selectedPosition)
        }

        homeFragment.loadedFlags[1] = true
    }
}
