package app.own;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 点击事件处理
public final class ClickFunctionDelegate1 implements View.OnClickListener {
    /**
     * Passes each click straight to the wrapped function with the clicked view as its argument.
     */
    public final Function1 function;

    public ClickFunctionDelegate1(Function1 function1) {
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
