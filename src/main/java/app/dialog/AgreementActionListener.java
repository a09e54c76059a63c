/*
 * Forwards a click on the disagree button to the dialog's optional clickListener, passing the
 * clicked view and the dialog itself as the DialogInterface.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementActionListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public AgreementActionListener(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View it) {
        Function2<? super View, ? super DialogInterface, Unit> function2 = dialog.clickListener;
        // With no listener set the click does nothing; this class never dismisses the dialog, so
        // the callback must do that if it is wanted.
        if (function2 != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            function2.invoke(it, dialog);
        }
    }
}
