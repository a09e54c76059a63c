/*
 * Wraps a Kotlin two-argument callback as a CompoundButton checked-change listener so a Kotlin
 * lambda can be attached to a check box.
 */
package app.cart;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards checked changes to the given callback.
 */
public final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2<View, Boolean, Unit> callback;

    public CartCheckedChangeListener(Function2<View, Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button and its new state are passed unchanged, and the returned Unit is ignored.
        callback.invoke(buttonView, isChecked);
    }
}
