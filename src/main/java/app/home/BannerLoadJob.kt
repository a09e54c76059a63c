/*
 * Runs the banner load through ContextUtils.runInScope and passes that block's own scope to the
 * inner job, not the one given here.
 */
package app.home

import app.ui.util.ContextUtils
import kotlinx.coroutines.CoroutineScope

class BannerLoadJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ContextUtils.runInScope { BannerLoadInnerJob(homeFragment).invoke(this) }
    }
}
