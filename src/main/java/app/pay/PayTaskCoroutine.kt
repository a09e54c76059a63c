/*
 * Runs a blocking Alipay payV2 call on the IO dispatcher and maps its resultStatus to a PayResult
 * code. The callback receives that result only after the call has completed.
 */
package app.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PayTaskCoroutine(
        private val callback: (PayResult) -> Unit,
        private val payContext: AliPayContext,
        private val params: AliPayParams) {

    suspend fun run() = coroutineScope {

        val asyncResult = async(Dispatchers.IO) {
            val payResult = payContext.payTask.payV2(params.orderInfo, true)
            // The statuses map to -2 for cancelled, 1 for still processing and 0 for success. Any
            // other or missing status becomes -1, meaning failure.
            when (payResult["resultStatus"]) {
                // 取消支付
                "6001" -> {
                    PayResult(-2, "订单取消支付")
                }
                // 订单处理中
                "6004", "8000" -> {
                    PayResult(1, "正在处理中")
                }
                //支付成功
                "9000" -> {
                    PayResult(0, "")
                }
                else -> {
                    PayResult(-1, "订单支付失败")
                }
            }
        }

        callback.invoke(asyncResult.await())
    }
}
