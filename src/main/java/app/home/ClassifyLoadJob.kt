/*
 * Runs the category load through ContextUtils.runInScope and hands the inner job the block's scope
 * instead of the given one.
 */
package app.home

import app.ui.util.ContextUtils
import kotlinx.coroutines.CoroutineScope

class ClassifyLoadJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ContextUtils.runInScope { ClassifyLoadInnerJob(homeFragment).invoke(this) }
    }
}
