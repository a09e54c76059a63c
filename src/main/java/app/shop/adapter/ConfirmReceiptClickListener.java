/*
 * Passes a click on an order's confirm-receipt control to the order adapter's confirm callback,
 * with the clicked view and the order item given at construction.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.OrderAdapterItem;
import kotlin.jvm.functions.Function2;

public final class ConfirmReceiptClickListener implements View.OnClickListener {
    public final OrderAdapter2 adapter;
    public final OrderAdapterItem item;

    public ConfirmReceiptClickListener(final OrderAdapter2 adapter, final OrderAdapterItem orderAdapterItem) {
        this.adapter = adapter;
        this.item = orderAdapterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The confirm callback is read on every click, so a later assignment takes effect. While
        // it is null, clicks do nothing.
        Function2 listener = this.adapter.confirmClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.invoke(it, this.item);
        }
    }
}
