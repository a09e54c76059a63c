/*
 * Records the current product in browse history; any failure is printed and swallowed, so callers
 * never see an exception.
 */
package app.home

import app.api.BrowseApi
import com.lorrotia.mall.ui.home.GoodsDetailActivity

class AddHistoryJob(private val activity: GoodsDetailActivity) {
    suspend operator fun invoke() {
        try {
            val browseApi: BrowseApi = activity.browseRepository.value
            browseApi.addBrowse( activity.productId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
