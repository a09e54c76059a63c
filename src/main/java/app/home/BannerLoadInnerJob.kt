/*
 * Fetches the carousel and appends each entry to the fragment's banner list, then starts
 * auto-play. The entry names are reused as the search-hint keywords, and hint rotation is launched
 * if it is not already running. The job ends by marking the banner load done in loadedFlags.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

class BannerLoadInnerJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val response = homeFragment.categoryApi.value.carousel()
        val hintWords = ArrayList<String>()

        // A null data field adds no banners and leaves the keyword list empty after it is cleared
        // below.
        response.data?.forEach { carouselItem ->
            homeFragment.bannerList.add(BannerItem().apply {
                imgUrl = carouselItem.url
                title = carouselItem.name
            })
            carouselItem.name?.let { hintWords.add(it) }
        }

        val binding = homeFragment.binding
        binding.bannerHome.run {
            setSource(homeFragment.bannerList)
            setAutoScrollEnable(true)
            startScroll()
        }

        homeFragment.searchHintHelper.value.run {
            items.clear()
            items.addAll(hintWords)
            // Start cycling the hints only if not paused and not already running
            if (!paused && timer == null) {
                // launchWhenStarted runs the rotation only while the owner is at least started.
                fragment.lifecycleScope.launchWhenStarted(rollHotKeyword())
            }
        }

        // Index 0 records the banner load; the classify load sets index 1.
        homeFragment.loadedFlags[0] = true
    }
}
