/*
 * Decodes the image at a Uri into a bitmap, compressed within 720 by 1280, and shows it in the
 * license activity's image view. As a CoroutineScope extension, its async work runs as a child of
 * the caller's scope.
 */
package app.store

import android.graphics.BitmapFactory
import android.net.Uri
import com.lorrotia.mall.ui.store.BusinessLicenseActivity
import app.ui.util.compressImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LicenseImageLoader(private val activity: BusinessLicenseActivity, private val uri: Uri) {
    suspend fun CoroutineScope.showLicenseImage() {
        val deferred = async {
            val bytes = compressImage(activity, uri) {
                it.maxWidth = 720
                it.maxHeight = 1280
            }
            bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
        // The bitmap is null when compression or decoding yields nothing, and the image view is
        // then left unchanged.
        deferred.await()?.run {
            activity.binding.imgLicense.setImageBitmap(this)
        }
    }

}
