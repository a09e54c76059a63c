/*
 * Compresses the chosen image off the main thread, uploads it as a multipart part named "file"
 * with file name avatar.jpg through the fragment's apiService, then has the fragment's viewModel
 * reload user info. A null compression result shows a toast and returns before any request is
 * built.
 */
package app.own

import android.net.Uri
import app.ui.util.compressImage
import app.ui.util.showToast
import app.util.AvatarConfigLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class AvatarUploadJob(
    private val fragment: OwnFragment,
    private val imageUri: Uri,
    private val userId: String?
) {
    /**
     * A null userId throws at the upload step, and user info reloads only if uploadAvatar returns
     * without throwing.
     */
    suspend operator fun invoke() {
        val context = fragment.requireContext()
        // 在IO线程读取图片
        val imageBytes = withContext(Dispatchers.IO) {
            compressImage(context, imageUri, AvatarConfigLambda.instance::invoke)
        }

        if (imageBytes == null) {
            showToast(fragment.requireContext(), "图片读取失败")
            return
        }

        // 构建上传请求体
        val requestFile = imageBytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData(
            "file",          // 文件参数名
            "avatar.jpg",    // 文件名
            requestFile      // 封装后的请求体
        )

        // 执行上传
        fragment.apiService.uploadAvatar(userId!!, body)

        // 更新用户信息
        fragment.viewModel.updateUserInfo()
    }
}
