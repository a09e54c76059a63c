/*
 * Runnable that plays a two-step colour transition on the component. A 150 ms step is followed by
 * the reverse 150 ms step, 300 ms in total. Every frame's colour value goes to the component's
 * colorListener, and the new keyword is written to the text view between the two steps.
 */
package app.search2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class KeywordFlashAnimation implements Runnable {
  public final String keyword;

  public final TextBlinkComponent component;

  public KeywordFlashAnimation(TextBlinkComponent component, String keyword) {
    this.component = component;
    this.keyword = keyword;
  }

  @Override
  public final void run() {
    // Fade the grey text colour out, swap the keyword at the end, then fade it back in
    ValueAnimator fadeOut = ObjectAnimator.ofArgb(new int[] {-10066330, 6710886});
    fadeOut.setDuration(150L);
    fadeOut.setInterpolator(new LinearInterpolator());
    fadeOut.addUpdateListener(new CallbackUpdateListener(this.component.colorListener));

    // Only fadeOut carries the swap listener, so the text changes at the midpoint, not after
    // fadeIn.
    fadeOut.addListener(new KeywordSwapAnimatorListener(this.component, this.keyword));

    ValueAnimator fadeIn = ObjectAnimator.ofArgb(new int[] {6710886, -10066330});
    fadeIn.setDuration(150L);
    fadeIn.setInterpolator(new LinearInterpolator());
    fadeIn.addUpdateListener(new FunctionUpdateListener(this.component.colorListener));

    AnimatorSet animatorSet = new AnimatorSet();
    // fadeIn starts only once fadeOut has finished.
    animatorSet.playSequentially(fadeOut, fadeIn);
    animatorSet.start();
  }

}
