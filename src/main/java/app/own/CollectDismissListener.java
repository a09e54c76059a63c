/*
 * Dismiss listener that forgets which product the delete dialog was opened for.
 */
package app.own;

import android.content.DialogInterface;

import com.lorrotia.mall.ui.own.CollectActivity;


public final class CollectDismissListener implements DialogInterface.OnDismissListener {
    public final CollectActivity activity;

    public CollectDismissListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reset on every dismiss, so a later confirmation cannot act on an earlier dialog's
        // product.
        this.activity.selectedProduct = null;
    }
}
