/*
 * Forwards each ValueAnimator update to a stored Kotlin one-argument function, so a lambda can
 * serve as an animator update listener, the same way CallbackUpdateListener does.
 */
package app.search2;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

public final class FunctionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final Function1 callback;

  public FunctionUpdateListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    this.callback.invoke(valueAnimator);
  }
}
