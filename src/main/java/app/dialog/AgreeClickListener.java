/*
 * Records that the user agreed and closes the agreement dialog when the agree button is clicked.
 */
package app.dialog;

import android.view.View;

import app.util.PrefsHolder;

public final class AgreeClickListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public AgreeClickListener(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View v) {
        // Stored with apply, so the write is asynchronous; AgreementDialog.show reads this flag
        // and stays hidden once it is true.
        PrefsHolder.prefs.edit().putBoolean("agree", true).apply();
        dialog.dismiss();
    }
}
