/*
 * Receives the image picked in ChooseImageDialog and starts an avatar upload for it. The upload is
 * tagged with the current user's id, read from the fragment's view model.
 */
package app.own;

import android.net.Uri;

import app.dialog.ChooseImageDialog;
import app.model.UserInfo;
import app.ui.util.ContextUtils;

public final class AvatarPickListener implements ChooseImageDialog.ImagePickedCallback {
    public final OwnFragment fragment;

    public AvatarPickListener(OwnFragment ownFragment) {
        this.fragment = ownFragment;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        String str;
        // A null uri, such as a cancelled pick, is ignored and nothing is uploaded.
        if (uri != null) {
            UserInfo userInfo = (UserInfo) this.fragment.getViewModel().getUserInfo().getValue();
            // With no user info loaded yet, the upload gets a null user id instead of failing
            // here.
            if (userInfo == null) {
                str = null;
            } else {
                str = userInfo.getUserId();
            }
            // The job runs through ContextUtils.post on the fragment.
            ContextUtils.post(this.fragment, (scope, cont) -> new AvatarUploadJob(this.fragment, uri, str).invoke(cont));
        }
    }
}
