/*
 * Handles the logout item of LogoutDialog by starting a logout job for the current user on the
 * fragment behind the dialog's callback.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrotia.mall.R;

import app.model.UserInfo;
import app.own.OwnLogoutJob;
import app.own.OwnFragment;
import app.own.OwnFragmentCallback;

public final class LogoutClickListener implements View.OnClickListener {
    public final LogoutDialog dialog;

    public LogoutClickListener(LogoutDialog logoutDialog) {
        this.dialog = logoutDialog;
    }

    @Override
    public final void onClick(View it) {
        String userId;
        // Dismisses first for any clicked view; only the txtLogout id goes further.
        dialog.dismiss();
        if (it.getId() == R.id.txtLogout) {
            LogoutDialog.LogoutCallback logoutCallback = dialog.callback;
            if (logoutCallback != null) {
                // The callback must be an OwnFragmentCallback, or this cast throws
                // ClassCastException.
                OwnFragment ownFragment = ((OwnFragmentCallback) logoutCallback).fragment;
                UserInfo userInfo = (UserInfo) ownFragment.getViewModel().getUserInfoLiveData().getValue();
                if (userInfo == null) {
                    // With no user info loaded, the job gets a null user id.
                    userId = null;
                } else {
                    userId = userInfo.getUserId();
                }
                // Starts OwnLogoutJob against the fragment.
                OwnLogoutJob job = new OwnLogoutJob(userId, ownFragment);
                // launchWhenStarted runs the job only while the fragment is at least started and
                // suspends it otherwise.
                LifecycleOwnerKt.getLifecycleScope(ownFragment).launchWhenStarted((scope, cont) -> job.invoke(cont));
            }
        }
    }
}
