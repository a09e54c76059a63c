package app.shop.adapter;

import android.view.View;

import n.i_2;
import n.m.a.l_2;
import n.m.b.h;

public final class CartCheckClickListener extends h implements l_2 {

    public final CartGoodsAdapter adapter;
    public final CartGoodsAdapter.CartGoodsHolder holder;

    public CartCheckClickListener(final CartGoodsAdapter adapter, final CartGoodsAdapter.CartGoodsHolder cartGoodsDetailHolder) {
        super(1);
        this.adapter = adapter;
        this.holder = cartGoodsDetailHolder;
    }

    @Override
    public Object g(final Object obj) {
        var it = (View) obj;
        n.m.b.g.e(it, "it");
        // Reads the item at the holder's current position, so it follows later moves.
        final var item = this.adapter.dataList.get(this.holder.f());
        final var selectFlag = item.getSelectFlag();
        // Asks for the opposite state. Only the callback changes the flag; this listener never
        // sets it.
        if (selectFlag != null && selectFlag == 1) {
            final var onItemSelectCallback = this.adapter.onItemSelectCallback;
            if (onItemSelectCallback != null) {
                onItemSelectCallback.c(it, holder.f(), Boolean.FALSE, item);
            }
        } else {
            final var onItemSelectCallback = this.adapter.onItemSelectCallback;
            if (onItemSelectCallback != null) {
                onItemSelectCallback.c(it, holder.f(), Boolean.TRUE, item);
            }
        }
        return i_2.a;
    }
}
