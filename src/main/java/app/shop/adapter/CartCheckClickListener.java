/*
 * Handles a tap on a cart row's check mark. It looks up the product at the holder's current
 * position and asks the adapter's selection callback to flip it, sending FALSE for a selected
 * product and TRUE otherwise. The flag itself is left for the callback to change.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartCheckClickListener extends Lambda implements Function1 {

    public final CartGoodsAdapter adapter;
    public final CartGoodsAdapter.CartGoodsHolder holder;

    public CartCheckClickListener(final CartGoodsAdapter adapter, final CartGoodsAdapter.CartGoodsHolder cartGoodsDetailHolder) {
        super(1);
        this.adapter = adapter;
        this.holder = cartGoodsDetailHolder;
    }

    @Override
    public Object invoke(final Object obj) {
        var it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The position is read at tap time, not bind time, so the product still matches the row
        // after items above it move.
        final var item = this.adapter.dataList.get(this.holder.getAdapterPosition());
        final var selectFlag = item.getSelectFlag();
        // Only a flag of exactly 1 counts as selected. A null flag or any other value is treated
        // as unselected, so a flag of 0 sends TRUE.
        if (selectFlag != null && selectFlag == 1) {
            final var onItemSelectCallback = this.adapter.onItemSelectCallback;
            if (onItemSelectCallback != null) {
                onItemSelectCallback.invoke(it, holder.getAdapterPosition(), Boolean.FALSE, item);
            }
        } else {
            final var onItemSelectCallback = this.adapter.onItemSelectCallback;
            if (onItemSelectCallback != null) {
                onItemSelectCallback.invoke(it, holder.getAdapterPosition(), Boolean.TRUE, item);
            }
        }
        return Unit.INSTANCE;
    }
}
