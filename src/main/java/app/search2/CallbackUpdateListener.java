/*
 * Adapts a Kotlin one-argument function into an animator update listener, so that each animation
 * frame hands the ValueAnimator to the stored callback.
 */
package app.search2;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

public final class CallbackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final Function1 callback;

  public CallbackUpdateListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    this.callback.invoke(valueAnimator);
  }
}
