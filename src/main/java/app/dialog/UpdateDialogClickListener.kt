package app.dialog

import android.view.View
import app.download.DownloadHelper
import app.ui.util.showToast

/**
 * Dismisses the dialog, then starts an APK download only when the callback supplies a URL; the
 * file name is the URL after its last "/", e.g. "https://host/a/b.apk" gives "b.apk".
 */
class UpdateDialogClickListener(val dialog: UpgradeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.callback?.downloadUrl?.let {
            val context = dialog.context
            showToast(context, "开始下载")
            DownloadHelper.instance.startDownload(
                context,
                it.substringAfterLast("/"),
                "正在下载更新包",
                it,
                "application/vnd.android.package-archive",
                ApkInstallAction(dialog)
            )
        }
    }

}
