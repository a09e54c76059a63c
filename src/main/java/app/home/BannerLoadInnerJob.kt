/*
 * Fetches the carousel and appends each entry to the fragment's banner list, then starts
 * auto-play. The entry names are reused as the search-hint keywords, and hint rotation is launched
 * if it is not already running. The job ends by marking the banner load done in loadedFlags.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import widget.banner.BannerItem

class BannerLoadInnerJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val response = homeFragment.categoryApi.value.banner()
        val hintWords = ArrayList<String>()

        // A null data field adds no banners and leaves the keyword list empty after it is cleared
        // below.
        response.data?.forEach { carouselItem ->
            homeFragment.bannerList.add(BannerItem().apply {
                imageUrl = carouselItem.url
                title = carouselItem.name
            })
            hintWords.add(carouselItem.name)
        }

        val binding = homeFragment.binding
        binding.bannerHome.run {
            setList(homeFragment.bannerList)
            isAutoPlay = true
            start()
        }

        homeFragment.searchHintHelper.value.run {
            keywords.clear()
            keywords.addAll(hintWords)
            // Start cycling the hints only if not paused and not already running
            if (!paused && timer == null) {
                // launchWhenStarted runs the rotation only while the owner is at least started.
                owner.lifecycleScope.launchWhenStarted { rotateHints() }
            }
        }

        // Index 0 records the banner load; the classify load sets index 1.
        homeFragment.loadedFlags[0] = true
    }
}
