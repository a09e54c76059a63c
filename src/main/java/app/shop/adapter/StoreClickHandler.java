/*
 * Handles a click on a store row. It reads the adapter's storeClickListener at click time and,
 * when one is set, passes it the view, the holder's adapter position and the store at that
 * position; it always returns Unit.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StoreClickHandler extends Lambda implements Function1 {
    public final StoreAdapter adapter;
    public final StoreAdapter.StoreViewHolder holder;

    public StoreClickHandler(StoreAdapter storeAdapter, StoreAdapter.StoreViewHolder storeViewHolder) {
        super(1);
        this.adapter = storeAdapter;
        this.holder = storeViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Function3 storeClickListener = this.adapter.storeClickListener;
        if (storeClickListener != null) {
            // getAdapterPosition() is read twice. Both reads happen on the same click, so they refer
            // to the same position.
            storeClickListener.invoke(view, Integer.valueOf(this.holder.getAdapterPosition()), this.adapter.stores.get(this.holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
