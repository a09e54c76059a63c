/*
 * Shows the BaseActivity's dialog, cast to TipMessageDialog, unless it is already showing, so
 * repeated triggers don't stack it.
 */
package app.net.api.hook;

import android.app.Activity;

import app.base.BaseActivity;
import app.dialog.TipMessageDialog;

public final class ShowDialogRunnable implements Runnable {
    public final Activity $activity;

    public ShowDialogRunnable(Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.$activity;
        // The cast requires a BaseActivity; LoginDialogAuthenticator checks this before running
        // it.
        BaseActivity baseActivity = (BaseActivity) activity;
        if (!((TipMessageDialog) baseActivity.getDialog()).isShowing()) {
            ((TipMessageDialog) baseActivity.getDialog()).show();
        }
    }
}
