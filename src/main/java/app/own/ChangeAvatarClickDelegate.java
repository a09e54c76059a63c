/*
 * Adapts a Kotlin one-argument function to a click listener for changing the avatar.
 */
package app.own;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChangeAvatarClickDelegate implements View.OnClickListener {
    public final Function1 function;

    public ChangeAvatarClickDelegate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        // The clicked view is the argument, and the return value is discarded.
        function1.invoke(view);
    }
}
