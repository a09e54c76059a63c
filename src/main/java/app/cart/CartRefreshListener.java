package app.cart;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

/**
 * Reloads the cart list on pull to refresh.
 */
public final class CartRefreshListener implements d.f.a.a.h.b {
    public final GoodsCartActivity activity;

    public CartRefreshListener(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.f.a.a.b.i_2 it) {
        // Runs the reload job in a scope bound to the activity.
        l.n.n_2.a(activity).j(new LoadCartListJob(activity, null));
    }
}
