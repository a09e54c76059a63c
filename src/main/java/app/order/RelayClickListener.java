package app.order;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Same adapter as ForwardingClickListener; the callback receives the clicked view and must not be
 * null.
 */
public final class RelayClickListener implements View.OnClickListener {
  public final Function1 callback;

  @Override
  public final void onClick(View view) {
    this.callback.invoke(view);
  }

  public RelayClickListener(Function1 callback) {
    this.callback = callback;
  }
}
