/*
 * Wraps a Kotlin one-argument function as a long-click listener and returns the function's result.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CollectItemLongClickListener implements View.OnLongClickListener {
    public final Function1 action;

    public CollectItemLongClickListener(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The result must be a Boolean; it tells Android whether the long click was consumed.
        return ((Boolean) this.action.invoke(view)).booleanValue();
    }
}
