/*
 * Submits the registration, then shows a success toast and finishes with RESULT_OK.
 */
package app.login.actions

import android.app.Activity
import android.widget.Toast
import com.lorrotia.mall.ui.login.RegisterPwdActivity

class RegisterPwdRegister(val activity: RegisterPwdActivity, val phone: String) {
    suspend operator fun invoke() {
        // Passes the constructor value plus the activity's phone and captcha; each !! throws if
        // its value is null.
        activity.apiService.register(
            phone,
            activity.phone!!,
            activity.captcha!!
        )
        Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
