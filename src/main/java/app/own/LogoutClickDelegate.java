/*
 * Adapts a Kotlin one-argument function to a view click listener for logout.
 */
package app.own;

import android.view.View;

import kotlin.jvm.functions.Function1;

// 点击事件处理
public final class LogoutClickDelegate implements View.OnClickListener {
    public final Function1 function;

    public LogoutClickDelegate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        // Each click passes the view on, and the function's result is dropped.
        function1.invoke(view);
    }
}
