package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.OrderAdapterItem;
import kotlin.jvm.functions.Function2;

/**
 * Does the same as CancelUnpaidOrderClickListener and calls the cancel listener with the clicked view and
 * order item. Nothing happens when no listener is set.
 */
public final class CancelPaidOrderClickListener implements View.OnClickListener {
    public final OrderAdapter2 adapter;
    public final OrderAdapterItem item;

    public CancelPaidOrderClickListener(final OrderAdapter2 adapter, final OrderAdapterItem orderAdapterItem) {
        this.adapter = adapter;
        this.item = orderAdapterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Function2 listener = this.adapter.cancelClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.invoke(it, this.item);
        }
    }
}
