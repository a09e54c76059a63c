package app.login.actions

import android.content.Intent
import app.model.User
import app.network.BaseResult
import app.util.Prefs
import app.util.Session
import com.lorrotia.mall.MainActivity
import com.lorrotia.mall.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent
import l.n.s

class LoginNetLogin(val activity: LoginActivity, val account: String, val password: String) {
    suspend operator fun invoke() {
        val response: BaseResult<User?> = activity.apiService.login(account, password)
        // A response with no data or no token throws here, before anything is stored.
        val token = response.data?.token!!
        // The token is saved to Prefs for later launches and to Session for the current run.
        Prefs.put("token", token)
        Session.token = token
        (activity.viewModel.userData as s<User?>).i(response.data)
        // Signs the user id in to analytics; data is already known non-null from the token check.
        MobclickAgent.onProfileSignIn(response.data!!.userId)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
