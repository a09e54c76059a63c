package app.order

import app.di.MsgDTO
import app.model.StoreInfo
import com.lorrotia.mall.ui.order.SubmitOrderActivity

class StoreListFetcher(private val activity: SubmitOrderActivity){
    /**
     * Returns the raw response; filtering by status happens in LoadOrderDataTask.
     */
    suspend fun run(): MsgDTO<List<StoreInfo>> = activity.storeApi.listStores()
}
