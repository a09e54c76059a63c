/*
 * Observer on a GoodsFragment that casts each emitted value to a List. It passes that list to the
 * fragment's GoodsAdapter through updateCartProducts.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.shop.adapter.GoodsAdapter;

import java.util.List;

public final class ListObserver implements Observer {
    public final GoodsFragment target;

    public ListObserver(GoodsFragment childFragment) {
        this.target = childFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GoodsFragment fragment = this.target;
        List it = (List) obj;
        GoodsAdapter goodsAdapter = fragment.getGoodsAdapter();
        goodsAdapter.updateCartProducts(it);
    }
}
