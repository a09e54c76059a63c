/*
 * Closes the logout dialog from its cancel item without calling the logout callback.
 */
package app.dialog;

import android.view.View;

public final class LogoutCancelListener implements View.OnClickListener {
    public final LogoutDialog dialog;

    public LogoutCancelListener(LogoutDialog logoutDialog) {
        this.dialog = logoutDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
