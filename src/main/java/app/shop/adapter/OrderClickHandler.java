/*
 * Handles a click on an order row. It reads the adapter's itemClickListener at click time and,
 * when one is set, passes it the view and the order item at the holder's current binding position;
 * it always returns Unit.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderClickHandler extends Lambda implements Function1 {
    public final OrderAdapter2 adapter;
    public final OrderAdapter2.OrderViewHolder holder;

    public OrderClickHandler(OrderAdapter2 orderAdapter2, OrderAdapter2.OrderViewHolder orderViewHolder) {
        super(1);
        this.adapter = orderAdapter2;
        this.holder = orderViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Function2 itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position comes from the holder at click time, so it follows the row's moves
            // since it was bound.
            itemClickListener.invoke(view, this.adapter.orders.get(this.holder.getBindingAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
