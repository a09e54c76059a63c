/*
 * Returns the raw store list from the store API; LoadOrderDataTask filters it by status.
 */
package app.order

import app.di.ApiResult
import app.model.StoreInfo
import com.lorrotia.mall.ui.order.SubmitOrderActivity

class StoreListFetcher(private val activity: SubmitOrderActivity){
    suspend fun run(): ApiResult<List<StoreInfo>> = activity.storeApi.listStores()
}
