/*
 * Passes a click on an order's add-to-cart control to the order adapter's add-to-cart callback,
 * along with the clicked view and the order item fixed when this listener was created.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.OrderAdapterItem;
import kotlin.jvm.functions.Function2;

public final class AddOrderToCartClickListener implements View.OnClickListener {
    public final OrderAdapter2 adapter;

    public final OrderAdapterItem item;

    public AddOrderToCartClickListener(final OrderAdapter2 adapter, final OrderAdapterItem orderAdapterItem) {
        this.adapter = adapter;
        this.item = orderAdapterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The callback is read at click time, so one assigned after binding still applies. When
        // none is set, the click is ignored.
        Function2 listener = this.adapter.addCartClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.invoke(it, this.item);
        }
    }
}
