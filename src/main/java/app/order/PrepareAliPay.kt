package app.order

import android.content.Intent
import app.pay.AliPayContext
import app.pay.AliPayParams
import app.pay.PayTaskCoroutine
import base.ext.showToast
import com.lorrotia.mall.ui.order.PayActivity
import com.lorrotia.mall.ui.order.PayFinishActivity
import l.n.n_2

suspend fun PayActivity.prepareAliPay() {
    // Payment method 0 is sent before the payment parameters are built.
    orderApi.setPaymentMethod(orderNo, 0).let { prepare ->
        prepare.data?.let { prepareInfo ->
            AliPayParams(prepareInfo).also {
                val aliPayContext = AliPayContext(this)
                n_2.a(aliPayContext.activity)
                    .i(
                        PayTaskCoroutine(
                            { ret ->
                                if (ret.code == 0) {
                                    viewModel.loadingState.value = true
                                    startActivity(
                                        Intent(
                                            this,
                                            PayFinishActivity::class.java
                                        ).also { intent ->
                                            intent.putExtra("orderNo", orderNo)
                                        }
                                    )
                                    finish()
                                } else {
                                    // This throws if a failed result has no error message.
                                    showToast(ret.errorMsg!!)
                                }
                            },
                            aliPayContext,
                            param = it,
                        )
                    )
            }
        } ?: showToast("预下单失败，请重试")
    }
}
