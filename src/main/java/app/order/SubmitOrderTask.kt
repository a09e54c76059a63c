/*
 * Creates the order for the given store, opens the order detail screen with the returned order
 * number, and closes this screen with RESULT_OK.
 */
package app.order

import android.app.Activity
import android.content.Intent
import com.lorrotia.mall.ui.order.OrderDetailActivity
import com.lorrotia.mall.ui.order.SubmitOrderActivity
import app.model.StoreInfo

class SubmitOrderTask(private val activity: SubmitOrderActivity, private val order: StoreInfo) {
    suspend fun run() {
        // If createOrder throws, nothing below runs and the screen stays open.
        val msgDTO = activity.createOrder(order)
        val viewModel = activity.viewModel
        viewModel.loadingState.value = true
        activity.startActivity(Intent(activity, OrderDetailActivity::class.java).apply {
            putExtra("orderNo", msgDTO.msg)
        })
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
