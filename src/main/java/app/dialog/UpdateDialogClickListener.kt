package app.dialog

import android.view.View
import app.download.DownloadHelper
import app.util.ContextUtils

/**
 * Dismisses the dialog, then starts an APK download only when the callback supplies a URL; the
 * file name is the URL after its first "/", e.g. "a/b.apk" gives "b.apk".
 */
class UpdateDialogClickListener(val dialog: UpgradeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.callback?.downloadUrl?.let {
            val context = dialog.context
            ContextUtils.showToast(context, msg = "开始下载")
            DownloadHelper.instance.startDownload(
                context,
                name = it.substring(it.indexOf("/") + 1),
                desc = "正在下载更新包",
                url = it,
                mimType = "application/vnd.android.package-archive",
                onCompleteListener = ApkInstallAction(dialog)
            )
        }
    }

}
