/*
 * Wraps a Kotlin one-argument function as a click listener, passing it the clicked view and
 * ignoring its result.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StoreItemClickListener implements View.OnClickListener {
    public final Function1 action;

    public StoreItemClickListener(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(view);
    }
}
