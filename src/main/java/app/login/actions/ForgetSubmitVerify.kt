/*
 * Checks the phone and captcha with the server, then opens ForgetPwdActivity carrying both values
 * for the next step.
 */
package app.login.actions

import android.content.Intent
import android.os.Bundle
import com.lorrotia.mall.ui.login.ForgetActivity
import com.lorrotia.mall.ui.login.ForgetPwdActivity

class ForgetSubmitVerify(val activity: ForgetActivity, val phone: String, val captcha: String) {
    suspend operator fun invoke() {
        activity.apiService.findPasswordForward(phone, captcha)
        val intent = Intent(activity, ForgetPwdActivity::class.java)
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("captcha", captcha)
        intent.putExtras(bundle)
        // The screen is started for a result, so the RESULT_OK that the password screen sets comes
        // back to this activity under request code 1.
        activity.startActivityForResult(intent, 1)
    }
}
