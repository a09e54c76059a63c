/*
 * Logs in with the account and password, stores the returned token, publishes the user info, signs
 * the user into analytics and replaces the login screen with the main screen.
 */
package app.login.actions

import android.content.Intent
import app.di.ApiResult
import app.model.UserInfo
import app.util.PrefsHolder
import app.util.StringCache
import com.lorrotia.mall.MainActivity
import com.lorrotia.mall.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent

class LoginNetLogin(val activity: LoginActivity, val account: String, val password: String) {
    suspend operator fun invoke() {
        val response: ApiResult<UserInfo> = activity.apiService.login(account, password)
        // This throws before anything is stored if the response has no data or no token.
        val token = response.data?.token!!
        // The token is saved to the prefs for later launches and to StringCache for the current run.
        PrefsHolder.prefs.edit().putString("token", token).apply()
        StringCache.cachedValue = token
        // Assigning the value directly requires the main thread.
        activity.viewModel.getUserInfoLiveData().value = response.data
        MobclickAgent.onProfileSignIn(response.data!!.userId)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
