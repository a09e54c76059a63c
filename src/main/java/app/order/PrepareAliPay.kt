/*
 * Asks the server to set payment method 0 for the order, builds Alipay parameters from the
 * prepared data and runs the payment task in a lifecycle coroutine. A successful result moves to
 * the finish screen; a failed result or missing prepared data shows a toast.
 */
package app.order

import android.content.Intent
import app.pay.AliPayContext
import app.pay.AliPayParams
import app.pay.PayTaskCoroutine
import app.ui.util.showToast
import androidx.lifecycle.lifecycleScope
import com.lorrotia.mall.ui.order.PayActivity
import com.lorrotia.mall.ui.order.PayFinishActivity
import kotlinx.coroutines.launch

suspend fun PayActivity.prepareAliPay() {
    orderApi.setPaymentMethod(orderNo, 0).let { prepare ->
        prepare.data?.let { prepareInfo ->
            AliPayParams(prepareInfo).also {
                val aliPayContext = AliPayContext(this)
                // The coroutine is tied to the lifecycle of the activity held by aliPayContext, so
                // it is cancelled when that activity is destroyed.
                aliPayContext.activity.lifecycleScope.launch {
                        PayTaskCoroutine(
                            { ret ->
                                if (ret.code == 0) {
                                    viewModel.value.loadingState.value = true
                                    startActivity(
                                        Intent(
                                            this@prepareAliPay,
                                            PayFinishActivity::class.java
                                        ).also { intent ->
                                            intent.putExtra("orderNo", orderNo)
                                        }
                                    )
                                    finish()
                                } else {
                                    showToast(this@prepareAliPay, ret.errorMsg!!)
                                }
                            },
                            aliPayContext,
                            it,
                        ).run()
                }
            }
        } ?: showToast(this, "预下单失败，请重试")
    }
}
