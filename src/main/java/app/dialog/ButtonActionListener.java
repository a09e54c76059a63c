/*
 * Runs the optional listener of a TipMessageDialog button action with the dialog, then dismisses
 * the dialog whether or not a listener was set.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonActionListener implements View.OnClickListener {
    public final TipMessageDialog.ButtonAction action;
    public final TipMessageDialog dialog;

    public ButtonActionListener(TipMessageDialog.ButtonAction buttonAction, TipMessageDialog tipMessageDialog) {
        this.action = buttonAction;
        this.dialog = tipMessageDialog;
    }

    @Override
    public final void onClick(View it) {
        Function1<? super DialogInterface, Unit> function1 = action.listener;
        if (function1 != null) {
            // Runs before dismiss, so the listener sees the dialog still showing.
            function1.invoke(dialog);
        }
        dialog.dismiss();
    }
}
