package app.shop.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionLongClickListener implements View.OnLongClickListener {

    public final Function1 listener;

    public FunctionLongClickListener(Function1 listener) {
        this.listener = listener;
    }

    /**
     * The wrapped function must return a Boolean; returning true marks the long click as consumed.
     */
    public final boolean onLongClick(View view) {
        Function1 function = this.listener;
        return ((Boolean) function.invoke(view));
    }
}
