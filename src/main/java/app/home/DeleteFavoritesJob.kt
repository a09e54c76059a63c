/*
 * Removes the current product from favorites, then restores the plain favorites icon, shows a
 * success toast and clears the product's favorite flag.
 */
package app.home

import app.api.FavoritesApi
import app.ui.util.showToast
import com.lorrotia.mall.R
import com.lorrotia.mall.ui.home.GoodsDetailActivity

class DeleteFavoritesJob(private val activity: GoodsDetailActivity) {
    suspend operator fun invoke() {
        val favoritesApi: FavoritesApi = activity.favoritesRepository.value
        // The API takes a list of string IDs, so the single numeric ID is converted and wrapped.
        favoritesApi.deleteFavorites(listOf(activity.productId.toString()))
        activity.binding.txtFavorites.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.collect, 0, 0)
        showToast(activity, "删除成功")
        activity.product?.isFavorites = false
    }
}
