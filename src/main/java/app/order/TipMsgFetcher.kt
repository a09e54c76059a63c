/*
 * Returns the commit-check message, or the ApiException's message on failure; either one becomes
 * the warning text.
 */
package app.order

import app.di.ApiException
import com.lorrotia.mall.ui.order.SubmitOrderActivity

class TipMsgFetcher(private val activity: SubmitOrderActivity) {
    suspend fun run(): String? = try {
        activity.orderService.checkCommit().data
    } catch (e: ApiException) {
        e.message
    }
}
