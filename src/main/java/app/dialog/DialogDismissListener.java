/*
 * Dismisses the upgrade dialog when the view it is attached to is clicked.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public DialogDismissListener(UpgradeDialog upgradeDialog) {
        this.dialog = upgradeDialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
