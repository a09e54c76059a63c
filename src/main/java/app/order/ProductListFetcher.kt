/*
 * Wraps the activity's product fetch so it can run as a separate async task.
 */
package app.order

import com.lorrotia.mall.ui.order.SubmitOrderActivity

class ProductListFetcher(private val activity: SubmitOrderActivity) {
    suspend fun run() = activity.fetchProducts()
}
