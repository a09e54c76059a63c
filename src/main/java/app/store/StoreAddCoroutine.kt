package app.store

import android.app.Activity
import com.lorrotia.mall.ui.store.StoreDetailActivity
import common.ext.showToast

class StoreAddCoroutine(
    private val activity: StoreDetailActivity,
    private val name: String,
    private val avatar: String,
    private val credit: String,
    private val storeType: String,
    private val license: String,
    private val domain: String,
) {
    suspend fun addStore() {
        // If adding fails the exception propagates, so no toast, result or finish happens.
        activity.storeRepository.addStore(name, avatar, credit, storeType, license, domain)
        activity.showToast("店铺新增成功")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
