/*
 * Handles a long press on a cart row by passing the view and the product at the holder's current
 * position to the adapter's long-click callback.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 商品长按
 */
public final class CartLongClickListener extends Lambda implements Function1 {
    public final CartGoodsAdapter adapter;
    public final CartGoodsAdapter.CartGoodsHolder holder;

    public CartLongClickListener(
            final CartGoodsAdapter adapter, final CartGoodsAdapter.CartGoodsHolder cartGoodsDetailHolder
    ) {
        super(1);
        this.adapter = adapter;
        this.holder = cartGoodsDetailHolder;
    }

    @Override
    public Object invoke(final Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        final var itemLongClickCallback = this.adapter.onItemLongClickCallback;
        if (itemLongClickCallback != null) {
            itemLongClickCallback.invoke(it, this.adapter.dataList.get(this.holder.getAdapterPosition()));
            // True, meaning handled, is returned only when a callback exists. With none, false is
            // returned and the product is not looked up.
            return true;
        }
        return false;
    }
}
