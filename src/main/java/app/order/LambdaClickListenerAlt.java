package app.order;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Same adapter as LambdaClickListener; the callback receives the clicked view and must not be
 * null.
 */
public final class LambdaClickListenerAlt implements View.OnClickListener {
  public final Function1 callback;

  @Override
  public final void onClick(View view) {
    Function1 function1 = this.callback;
    function1.invoke(view);
  }

  public LambdaClickListenerAlt(Function1 callback) {
    this.callback = callback;
  }
}
