/*
 * Submits the password reset, then reports success and closes the screen with RESULT_OK.
 */
package app.login.actions

import android.app.Activity
import android.widget.Toast
import com.lorrotia.mall.ui.login.ForgetPwdActivity

class ForgetPwdFindPassword(val activity: ForgetPwdActivity, val phone: String) {
    suspend operator fun invoke() {
        // If this call throws, the steps below are skipped; each !! throws if the activity's phone
        // or captcha is null.
        activity.apiService.resetPassword(
            phone,
            activity.phone!!,
            activity.captcha!!
        )
        Toast.makeText(activity.application, "重置密码成功", Toast.LENGTH_SHORT).show()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
