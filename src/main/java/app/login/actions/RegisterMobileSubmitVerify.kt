/*
 * Checks the phone and captcha for registration, then opens RegisterPwdActivity with both values
 * as extras.
 */
package app.login.actions

import android.content.Intent
import android.os.Bundle
import com.lorrotia.mall.ui.login.RegisterMobileActivity
import com.lorrotia.mall.ui.login.RegisterPwdActivity

class RegisterMobileSubmitVerify(val activity: RegisterMobileActivity, val phone: String, val captcha: String) {
    suspend operator fun invoke() {
        activity.apiService.registerForward(phone, captcha)
        val intent = Intent(activity, RegisterPwdActivity::class.java)
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("captcha", captcha)
        intent.putExtras(bundle)
        // The screen is started for a result, so the RESULT_OK that RegisterPwdActivity sets after
        // registering returns here under request code 1.
        activity.startActivityForResult(intent, 1)
    }
}
