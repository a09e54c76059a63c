/*
 * Adapts a Kotlin two-argument callback to the select-all box's checked-change listener, passing
 * the button and its new state straight through.
 */
package app.cart;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards checked changes of the select-all box to the given callback.
 */
public final class CartAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2<View, Boolean, Unit> callback;

    public CartAllCheckedChangeListener(Function2<View, Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing is filtered, so setChecked calls made in code also reach the callback; its Unit
        // result is discarded.
        callback.invoke(buttonView, isChecked);
    }
}
