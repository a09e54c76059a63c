/*
 * Sends the new nickname, refreshes user info, then closes the activity; a null userId throws
 * before any request.
 */
package app.own

import com.lorrotia.mall.ui.own.NicknameActivity

internal class NicknameUpdateJob(
    private val activity: NicknameActivity,
    private val nickname: String,
    private val userId: String?
) {
    suspend operator fun invoke() {
        activity.apiService.updateNickname(nickname, userId!!)
        activity.viewModel.updateUserInfo()
        activity.finish()
    }
}
