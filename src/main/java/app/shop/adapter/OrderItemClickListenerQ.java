package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.OrderAdapterItem;
import kotlin.jvm.functions.Function2;

/**
 * On click, passes the clicked view and its order item to the adapter's confirm listener. Nothing
 * happens when no listener is set.
 */
public final class OrderItemClickListenerQ implements View.OnClickListener {
    public final OrderAdapter2 adapter;
    public final OrderAdapterItem item;

    public OrderItemClickListenerQ(final OrderAdapter2 adapter, final OrderAdapterItem orderAdapterItem) {
        this.adapter = adapter;
        this.item = orderAdapterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        OrderAdapter2 this$0 = this.adapter;
        OrderAdapterItem orderAdapterItem = this.item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(orderAdapterItem, "$orderAdapterItem");
        Function2 listener = this$0.confirmClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.invoke(it, orderAdapterItem);
        }
    }
}
