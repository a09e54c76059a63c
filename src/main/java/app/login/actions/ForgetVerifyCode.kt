/*
 * Sends a verification code to the number in the account field; the countdown starts only after
 * the request returns without throwing.
 */
package app.login.actions

import com.lorrotia.mall.ui.login.ForgetActivity

class ForgetVerifyCode(val activity: ForgetActivity) {
    suspend operator fun invoke() {
        activity.apiService.sendVerifyCode(activity.binding.editAccount.text.toString())
        activity.captchaView.startCountdown()
    }
}
