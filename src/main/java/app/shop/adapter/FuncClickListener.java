package app.shop.adapter;

import android.view.View;

import n.i_2;
import n.m.a.l_2;

/**
 * Adapts a single-argument function to a click listener and passes the clicked view on.
 */
public final class FuncClickListener implements View.OnClickListener {
    public final l_2<? super View, i_2> callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        l_2 callback = this.callback;
        n.m.b.g.e(callback, "$tmp0");
        callback.g(p0);
    }

    public FuncClickListener(final l_2<? super View, i_2> callback) {
        this.callback = callback;
    }
}
