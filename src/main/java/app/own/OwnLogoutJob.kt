/*
 * Logs out on the server when a user id exists, then in every case clears the stored token and
 * cached string, closes the hosting activity, opens the login screen and signs off analytics.
 */
package app.own

import app.util.PrefsHolder
import app.util.StringCache
import com.lorrotia.mall.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent

/**
 * Null userId skips the server call and progress dialog.
 */
internal class OwnLogoutJob(
    private val userId: String?,
    private val fragment: OwnFragment
) {
    suspend operator fun invoke() {
        try {
            userId?.let {
                fragment.progressDialog.show()
                fragment.apiService.logout(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fragment.progressDialog.dismiss()
            PrefsHolder.prefs.edit().remove("token").apply()
            StringCache.cachedValue = null
            fragment.requireActivity().finish()
            LoginActivity.start(fragment.requireContext())
            MobclickAgent.onProfileSignOff()
        }
    }
}
