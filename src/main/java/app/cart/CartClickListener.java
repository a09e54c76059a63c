/*
 * Wraps a one-argument Kotlin callback as a View click listener, passing the clicked view through
 * and ignoring the returned Unit.
 */
package app.cart;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards clicks to the given callback.
 */
public final class CartClickListener implements View.OnClickListener {
    public final Function1<View, Unit> callback;

    public CartClickListener(Function1<View, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(view);
    }
}
