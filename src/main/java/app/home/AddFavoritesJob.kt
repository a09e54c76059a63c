/*
 * Adds the current product to favorites through the favorites API, then shows a success toast,
 * switches the favorites icon to the pressed drawable and marks the loaded product as favorited.
 */
package app.home

import app.api.FavoritesApi
import app.ui.util.showToast
import com.lorrotia.mall.R
import com.lorrotia.mall.ui.home.GoodsDetailActivity

class AddFavoritesJob(private val activity: GoodsDetailActivity) {
    suspend operator fun invoke() {
        val favoritesApi: FavoritesApi = activity.favoritesRepository.value
        // If this call throws, the toast, icon and flag updates below never run.
        favoritesApi.addFavorite(activity.productId)
        showToast(activity, "收藏成功")
        activity.binding.txtFavorites.setCompoundDrawablesWithIntrinsicBounds(0,
            R.mipmap.collect_pressed, 0, 0)
        activity.product?.isFavorites = true
    }
}
