package app.own

import android.widget.Toast
import com.lorrotia.mall.ui.own.PasswordActivity

internal class PasswordUpdateJob(
    private val activity: PasswordActivity,
    private val userId: String?,
    private val newPassword: String,
    private val oldPassword: String
) {
    /**
     * Toast and finish run only if updatePassword returns without throwing; userId must be
     * non-null.
     */
    suspend operator fun invoke() {
        activity.apiService.updatePassword(userId!!, newPassword, oldPassword)
        Toast.makeText(
            activity.application,
            "密码修改成功",
            Toast.LENGTH_SHORT
        ).show()
        activity.finish()
    }
}
