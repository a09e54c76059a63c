package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close icon of ShopCartDialog.
 */
public final class ShopCartCloseListener implements View.OnClickListener {
    public final ShopCartDialog dialog;

    public ShopCartCloseListener(ShopCartDialog shopCartDialog) {
        this.dialog = shopCartDialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Dismissing triggers onStop, which clears the dialog's product.
        dialog.dismiss();
    }
}
