/*
 * Sends the activity's form data as an update for the given store. It then copies the submitted
 * fields into that StoreInfo and hands it back to the calling screen as the store extra with
 * RESULT_OK. Finally it finishes the activity.
 */
package app.store

import android.app.Activity
import android.content.Intent
import app.model.StoreInfo
import com.lorrotia.mall.ui.store.StoreDetailActivity
import app.ui.util.showToast

class StoreUpdateTask(private val activity : StoreDetailActivity,private val store : StoreInfo) {

    suspend fun run() {
        // If this call throws, no toast, result or finish follows.
        activity.storeRepository.updateStore(store.id,activity.formData)
        showToast(activity, "修改成功")
        val intent = Intent()
        intent.apply {
            // Only keys present in formData overwrite store fields, so fields the user left alone
            // keep their old values.
            if(activity.formData.containsKey("storeName"))
                store.storeName = activity.formData["storeName"]!!
            if(activity.formData.containsKey("storeImg"))
                store.storeImg = activity.formData["storeImg"]!!
            if(activity.formData.containsKey("storeTel"))
                store.storeTel = activity.formData["storeTel"]!!
            if(activity.formData.containsKey("contacts"))
                store.contacts = activity.formData["contacts"]!!
            if(activity.formData.containsKey("storeAddress"))
                store.storeAddress = activity.formData["storeAddress"]!!
            if(activity.formData.containsKey("imgUrl"))
                store.imgUrl = activity.formData["imgUrl"]!!

            putExtra("store",store)
            // The result is set before finish so the caller receives the updated store.
            activity.setResult(Activity.RESULT_OK,this)
        }
        activity.finish()
    }

}
