package app.shop.adapter;

import android.view.View;

import n.m.a.l_2;
import n.m.b.h;

/**
 * 商品长按
 */
public final class CartLongClickListener extends h implements l_2 {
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
    public Object g(final Object obj) {
        View it = (View) obj;
        n.m.b.g.e(it, "it");
        final var itemLongClickCallback = this.adapter.onItemLongClickCallback;
        if (itemLongClickCallback != null) {
            itemLongClickCallback.f(it, this.adapter.dataList.get(this.holder.f()));
            return true;
        }
        return false;
    }
}
