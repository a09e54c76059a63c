/*
 * Compresses the chosen license image, uploads it as a multipart part, and hands the server's msg
 * value back to the caller as the imgUrl extra before finishing the activity.
 */
package app.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.util.compressImage
import app.ui.util.showToast
import app.util.JsonLogger
import com.lorrotia.mall.ui.store.BusinessLicenseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class LicenseUploader(private val activity: BusinessLicenseActivity, private val uri: Uri) {
    suspend fun upload() {
        // Compression runs on the IO dispatcher; if it returns null, a read-failure toast is shown
        // and no result is set.
        val bytes = withContext(Dispatchers.IO) {
            compressImage(activity, uri) { it.maxWidth = 720; it.maxHeight = 1280 }
        } ?: return showToast(activity, "图片读取失败")
        JsonLogger.logFormatted(activity, "上传数据大小:{}", bytes.size)
        // The part is sent as form field "file" named license.jpg. Nothing here catches an
        // exception from the upload, so it reaches the calling coroutine and the activity stays
        // open.
        val result = activity.storeRepository.uploadStoreImage(
            MultipartBody.Part.createFormData(
                "file",
                "license.jpg",
                bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        )
        JsonLogger.logFormatted(activity, "上传图片地址:{}", result.msg)
        val intent = Intent().apply { putExtra("imgUrl", result.msg) }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
