/*
 * Adapts a Kotlin one-argument function to a View click listener by handing the clicked view to
 * the callback.
 */
package app.shop.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallbackClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        // The callback is called with no null check, so it must be supplied at construction.
        this.callback.invoke(p0);
    }

    public ViewCallbackClickListener(final Function1<? super View, Unit> callback) {
        this.callback = callback;
    }
}
