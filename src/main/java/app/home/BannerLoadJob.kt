/*
 * Runs the banner load through network and passes that block's own scope to the
 * inner job, not the one given here.
 */
package app.home

import app.ui.util.network
import kotlinx.coroutines.CoroutineScope

class BannerLoadJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        network { BannerLoadInnerJob(homeFragment).invoke(this) }
    }
}
