/*
 * Suspending callable that forwards a page number to CollectActivity.loadPage.
 */
package app.own

import com.lorrotia.mall.ui.own.CollectActivity

internal class CollectPageJob(private val activity: CollectActivity) {
    suspend operator fun invoke(page: Int) = activity.loadPage(page)
}
