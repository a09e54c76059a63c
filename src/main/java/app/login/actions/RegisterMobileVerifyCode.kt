/*
 * Sends a verification code to the number in the phone field; the countdown starts only once the
 * request returns without throwing.
 */
package app.login.actions

import com.lorrotia.mall.ui.login.RegisterMobileActivity

class RegisterMobileVerifyCode(val activity: RegisterMobileActivity) {
    suspend operator fun invoke() {
        activity.apiService.sendVerifyCode(activity.binding.editPhoneNumber.text.toString())
        activity.captchaView.startCountdown()
    }
}
