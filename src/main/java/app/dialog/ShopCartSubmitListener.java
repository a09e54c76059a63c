/*
 * Sends the cart dialog's product and spec list to the callback chosen by its mode, without
 * closing the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.model.Product;
import app.model.ProductSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ShopCartSubmitListener implements View.OnClickListener {
    public final ShopCartDialog dialog;

    public ShopCartSubmitListener(ShopCartDialog shopCartDialog) {
        this.dialog = shopCartDialog;
    }

    @Override
    public final void onClick(View it) {
        Function3<? super Dialog, ? super Product, ? super List<ProductSpec>, Unit> function3;
        switch (dialog.mode) {
            case CART:
                function3 = dialog.cartAction;
                break;
            // ORDER, the only other mode, goes to orderAction.
            default:
                function3 = dialog.orderAction;
                break;
        }
        if (function3 != null) {
            // Nothing happens if the chosen action is null; the product is null if the dialog has
            // stopped since it was shown.
            function3.invoke(dialog, dialog.product, dialog.goodsSpecs);
        }
    }
}
