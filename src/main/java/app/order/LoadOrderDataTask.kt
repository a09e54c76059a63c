/*
 * Loads the order screen's products, usable stores and tip message concurrently, then writes the
 * results into the submit-order activity's product list, adapter, two price labels, selected store
 * and warning label.
 */
package app.order

import android.view.View
import com.lorrotia.mall.R
import com.lorrotia.mall.ui.order.SubmitOrderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.math.BigDecimal

class LoadOrderDataTask(private val activity: SubmitOrderActivity, private val scope: CoroutineScope) {
    suspend fun run() {
        // All three fetches start at once in the given scope, and the awaits below only collect
        // them, so the wait is as long as the slowest one.
        val productListTask = scope.async { ProductListFetcher(activity).run() }
        val storeListTask = scope.async { StoreListFetcher(activity).run() }
        val tipMsgTask = scope.async { TipMsgFetcher(activity).run() }
        val productList = productListTask.await().data
        // Only stores with status 1 are kept, and a null list stays null.
        val storeList = storeListTask.await().data?.filter { it.storeStatus == 1 }
        val tipMsg = tipMsgTask.await()
        if (productList != null) {
            activity.cartProducts.clear()
            activity.cartProducts.addAll(productList)
            activity.productAdapter.notifyDataSetChanged()
            // The total sums productPrice times addNum over every price entry, so 3.50 × 2 plus 10
            // × 1 gives 17.00.
            var total = BigDecimal.ZERO
            productList.forEach {
                it.priceDTO?.forEach { price ->
                    total = total.add(price.productPrice.multiply(BigDecimal(price.addNum)))
                }
            }
            activity.binding.txtTotalPrice.text = activity.getString(R.string.money_symbol, total.toString())
            activity.footerBinding.txtPrice.text = activity.getString(R.string.money_symbol, total.toString())
        }
        if (!storeList.isNullOrEmpty()) {
            // The first usable store becomes the default, and an empty or null result clears any
            // earlier choice.
            activity.selectedStore = storeList[0]
        } else {
            activity.selectedStore = null
        }
        // A null tip hides the label.
        activity.binding.txtWarn.visibility = if (tipMsg != null) View.VISIBLE else View.GONE
        activity.binding.txtWarn.text = tipMsg
    }
}
