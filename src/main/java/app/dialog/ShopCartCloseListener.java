package app.dialog;

import android.view.View;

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
        // Dismissing triggers onStop, which clears the dialog's product.
        dialog.dismiss();
    }
}
