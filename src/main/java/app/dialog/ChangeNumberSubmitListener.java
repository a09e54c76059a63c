/*
 * Submits the number typed into the device count dialog. Non-empty text is parsed as an int and
 * passed, with the dialog's product spec, to the dialog's confirm listener. The dialog is not
 * dismissed here; the listener decides that.
 */
package app.dialog;

import android.view.View;

import com.lorrotia.mall.databinding.DialogChangeNumberBinding;

import app.model.CartProductSpecItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeNumberSubmitListener implements View.OnClickListener {
    public final DeviceCountDialog dialog;

    public ChangeNumberSubmitListener(DeviceCountDialog deviceCountDialog) {
        this.dialog = deviceCountDialog;
    }

    @Override
    public final void onClick(View it) {
        DialogChangeNumberBinding dialogChangeNumberBinding = dialog.binder;
        if (dialogChangeNumberBinding != null) {
            String userInput = dialogChangeNumberBinding.editNumber.getText().toString();
            boolean hasInput = true;
            // Empty text returns without any action and leaves the dialog open.
            if (userInput.length() <= 0) {
                hasInput = false;
            }
            if (hasInput) {
                Function3<? super DeviceCountDialog, ? super CartProductSpecItem, ? super Integer, Unit> function3 = dialog.getConfirmListener();
                if (function3 != null) {
                    CartProductSpecItem cartProductSpecItem = dialog.getProductSpec();
                    // When a listener is set, the dialog's product spec must already be set, or a
                    // NullPointerException is thrown here.
                    Intrinsics.checkNotNull(cartProductSpecItem);
                    // The text must parse as an int, so "12" gives 12; any other text makes
                    // parseInt throw NumberFormatException.
                    function3.invoke(dialog, cartProductSpecItem, Integer.parseInt(userInput));
                    return;
                }
                return;
            }
            return;
        }
        // Reached when binder is still null; this throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        throw null;
    }
}
