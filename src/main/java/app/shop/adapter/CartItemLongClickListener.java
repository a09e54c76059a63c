/*
 * Adapts a Kotlin function to a long-click listener; the function's Boolean result tells Android
 * whether the long click was consumed.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CartItemLongClickListener implements View.OnLongClickListener {

    public final Function1 listener;

    public CartItemLongClickListener(Function1 listener) {
        this.listener = listener;
    }

    public final boolean onLongClick(View view) {
        return ((Boolean) this.listener.invoke(view));
    }
}
