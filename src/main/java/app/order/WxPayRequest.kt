/*
 * Starts a WeChat payment. It asks the backend to set payment method 1 for the order and parses
 * the returned JSON into payment parameters. It then builds a PayReq and sends it through the
 * WeChat SDK, and the result comes back later through the callback in PayCallbackHolder.
 */
package app.order

import com.lorrotia.mall.ui.order.PayActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.model.WxParams
import app.pay.PayCallbackHolder
import app.pay.PayResult
import app.ui.util.showToast

class WxPayRequest(private val activity: PayActivity) {
    suspend fun run() {
        val msg = activity.orderApi.setPaymentMethod(activity.orderNo, 1)
        if (msg.data != null) {
            val params = activity.gson.value.fromJson(msg.data, WxParams::class.java)
            val appId = params.appid
            val partnerId = params.partnerid
            val prepayId = params.prepayid
            val packageValue = params.pkg
            val nonceStr = params.noncestr
            val timeStamp = params.timestamp
            val sign = params.sign
            val orderNo = activity.orderNo
            val wxApi = WXAPIFactory.createWXAPI(activity, null).also {
                it.registerApp(appId)
            }
            val listener = PayResultCallback(activity)
            // The callback is stored before sendReq so the result handler can reach it when the
            // payment returns.
            PayCallbackHolder.resultCallback = listener
            val payReq = PayReq()
            payReq.appId = appId
            payReq.partnerId = partnerId
            payReq.prepayId = prepayId
            payReq.packageValue = packageValue
            payReq.nonceStr = nonceStr
            payReq.timeStamp = timeStamp
            payReq.sign = sign
            payReq.extData = orderNo
            // If sendReq returns false, the request was never dispatched, so a code -1 failure
            // goes straight to the callback, which shows it as a toast.
            if (!wxApi.sendReq(payReq)) {
                listener.invoke(PayResult(-1, "订单支付失败"))
            }
        } else {
            // Null data means no payment parameters came back, so only a toast is shown.
            showToast(activity, "预下单失败，请重试")
        }
    }
}
