/*
 * Adapts a Kotlin one-argument function to a click listener: each click passes the clicked view to
 * the function and drops its result.
 */
package app.order;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ForwardingClickListener implements View.OnClickListener {
  public final Function1 callback;

  @Override
  public final void onClick(View view) {
    this.callback.invoke(view);
  }

  public ForwardingClickListener(Function1 callback) {
    this.callback = callback;
  }
}
