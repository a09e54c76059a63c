/*
 * Compresses a chosen image, uploads it as the store image and records the result for the store
 * form. run compresses on the IO dispatcher, then uploads through the activity's store repository.
 * The response msg is saved under storeImg in formData and passed to loadStoreImage.
 */
package app.store

import android.net.Uri
import app.ui.util.compressImage
import app.ui.util.showToast
import com.lorrotia.mall.ui.store.StoreDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 执行上传头像的任务
 */
class AvatarUploadTask(private val activity: StoreDetailActivity, private val uri: Uri) {
    suspend fun run() {
        val avatarBytes = withContext(Dispatchers.IO) {
            // Limits the image to 600 by 600 before upload.
            compressImage(activity, uri) { it.maxWidth = 600; it.maxHeight = 600 }
        }
        // A null result means the image could not be read, so the user sees a toast and no upload
        // happens.
        if (avatarBytes == null) {
            showToast(activity, "图片读取失败")
            return
        }
        val avatarPart =  MultipartBody.Part.createFormData(
            "file", "store.jpg", avatarBytes.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        val result  = activity.storeRepository.uploadStoreImage(avatarPart)

        // StoreUpdateTask later copies this storeImg entry into the store it returns.
        activity.formData["storeImg"] = result.msg!!

        activity.loadStoreImage(result.msg)

    }
}
