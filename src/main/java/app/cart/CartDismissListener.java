package app.cart;

import android.content.DialogInterface;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

/**
 * Forgets the product chosen for deletion when the delete dialog closes.
 */
public final class CartDismissListener implements DialogInterface.OnDismissListener {
    public final GoodsCartActivity activity;

    public CartDismissListener(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cleared on every dismiss, cancel included, so a later bulk delete does not reuse an old
        // single choice.
        activity.selectedItem = null;
    }
}
