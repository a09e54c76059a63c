package app.own

import app.util.PrefsHolder
import com.lorrotia.mall.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent

/**
 * Null token skips the server call and progress dialog.
 */
internal class OwnLogoutJob(
    private val token: String?,
    private val fragment: OwnFragment
) {
    suspend operator fun invoke() {
        try {
            token?.let {
                OwnFragment.getProgressDialog(fragment).show()
                fragment.apiService.logout(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            OwnFragment.getProgressDialog(fragment).dismiss()
            PrefsHolder.prefs.edit().remove("token").apply()
            fragment.requireActivity().finish()
            LoginActivity.start(fragment.requireContext())
            MobclickAgent.onProfileSignOff()
        }
    }
}
