package app.own;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the click to the wrapped function, passing the clicked view.
 */
public final class ClickFunctionDelegate2 implements View.OnClickListener {
    public final Function1 function;

    public ClickFunctionDelegate2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        int i = OwnFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }
}
