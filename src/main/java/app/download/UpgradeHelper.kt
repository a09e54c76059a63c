/*
 * Asks the server whether a newer app version exists and offers an upgrade dialog. checkVersion
 * can show a loading dialog, then runs checkVersionInternal on the activity's lifecycle scope or,
 * for other contexts, on the main thread via GlobalScope. The latest version seen is saved under
 * "versionCode" in prefs, which isNewVersion reads so that silent checks do not prompt again for
 * the same version.
 */
package app.download

import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ConfigApi
import app.dialog.LoadingDialog
import app.dialog.UpgradeDialog
import app.di.ApiClient
import app.util.PrefsHolder
import app.ui.util.showToast
import com.lorrotia.mall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpgradeHelper(private val context: Context) {

	private val apiService by lazy {
		ApiClient.INSTANCE.create(ConfigApi::class.java)
	}

	private val versionRepository by lazy {
		UpgradeDialog(context)
	}

	private val loadingDialog by lazy {
		LoadingDialog(context, R.string.dialog_post_tip)
	}

	fun checkVersion(showDialog: Boolean) {
		if (showDialog) {
			loadingDialog.show()
		}
		when (val tempContext = context) {
			is ComponentActivity -> {
				tempContext.lifecycleScope.launchWhenCreated {
					checkVersionInternal(showDialog)
				}
			}
			else -> {
				GlobalScope.launch(Dispatchers.Main) {
					checkVersionInternal(showDialog)
				}
			}
		}
	}

	/** The installed version code, null when it cannot be read. */
	fun getPackageVersionCode(): Int? = try {
		val packageInfo =
			context.packageManager.getPackageInfo(context.packageName, 0)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			packageInfo.longVersionCode.toInt()
		} else {
			@Suppress("DEPRECATION")
			packageInfo.versionCode
		}
	} catch (ex: Exception) {
		ex.printStackTrace()
		null
	}

	suspend fun checkVersionInternal(showDialog: Boolean) {
		try {
			val currentVersionCode = getPackageVersionCode()
			// A null installed code is sent as 0; a null data field skips all handling.
			apiService.latestVersion(1, currentVersionCode ?: 0).data?.also { info ->
				if (info.hasLatestVersion) {
					// Explicit checks always show the dialog; silent ones show it only when the
					// server's version differs from the stored one, so stored 12 with latest 12
					// gives no prompt.
					if (showDialog || this.isNewVersion(info.latestVersion)) {
						this.versionRepository.showWithCallback(info)
					}
					// A null latest version is stored as 0.
					PrefsHolder.prefs.edit().putInt("versionCode", info.latestVersion ?: 0).apply()
				} else {
					if (showDialog) {
						showToast(context, "已是最新版")
					}
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		} finally {
			// Runs even when the request throws, closing the dialog opened in checkVersion.
			if (showDialog) {
				loadingDialog.dismiss()
			}
		}
	}

	fun isNewVersion(version: Int?): Boolean {
		val localVersion = PrefsHolder.prefs.getInt("versionCode", 0)
		return version == null || version != localVersion
	}
}
