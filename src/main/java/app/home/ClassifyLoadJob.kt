/*
 * Runs the category load through network and hands the inner job the block's scope
 * instead of the given one.
 */
package app.home

import app.ui.util.network
import kotlinx.coroutines.CoroutineScope

class ClassifyLoadJob(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        network { ClassifyLoadInnerJob(homeFragment).invoke(this) }
    }
}
