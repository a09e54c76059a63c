/*
 * Handles a payment result for the pay screen: code 0 shows loading, opens the finish screen with
 * the order number and closes the pay screen.
 */
package app.order

import android.content.Intent
import com.lorrotia.mall.ui.order.PayActivity
import com.lorrotia.mall.ui.order.PayFinishActivity
import app.pay.PayResult
import app.ui.util.showToast

class PayResultCallback(private val activity: PayActivity) : (PayResult) -> Unit {
    override fun invoke(result: PayResult) {
        if (result.code == 0) {
            activity.viewModel.value.loadingState.value = true
            activity.startActivity(Intent(activity, PayFinishActivity::class.java).apply {
                putExtra("orderNo", activity.orderNo)
            })
            activity.finish()
        } else {
            // Any non-zero code must carry an errorMsg, or the !! throws.
            showToast(activity, result.errorMsg!!)
        }
    }
}
