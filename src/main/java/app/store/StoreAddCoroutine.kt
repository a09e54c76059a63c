/*
 * Sends a new store's fields to the repository, then shows a success toast, sets RESULT_OK and
 * finishes the detail activity.
 */
package app.store

import android.app.Activity
import app.ui.util.showToast
import com.lorrotia.mall.ui.store.StoreDetailActivity

class StoreAddCoroutine(
    private val activity: StoreDetailActivity,
    private val storeImg: String,
    private val storeName: String,
    private val storeTel: String,
    private val contacts: String,
    private val storeAddress: String,
    private val imgUrl: String,
) {
    suspend fun addStore() {
        // If addStore throws, the toast, result and finish are all skipped and the exception goes
        // to the caller.
        activity.storeRepository.addStore(storeImg, storeName, storeTel, contacts, storeAddress, imgUrl)
        showToast(activity, "店铺新增成功")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
