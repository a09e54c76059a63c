package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.util.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the agree button: stores the acceptance flag, then closes the dialog.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public AgreeClickListener(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog view = this.dialog;
        Intrinsics.checkNotNullParameter(view, "this$0");
        PrefsHolder prefsHolder = PrefsHolder.instance;
        Intrinsics.checkNotNullParameter("agree", "key");
        // Writes "agree" as true; AgreementDialog.show reads this key and never shows again once
        // it is set. apply() writes asynchronously.
        PrefsHolder.prefs.edit().putBoolean("agree", true).apply();
        view.dismiss();
    }
}
