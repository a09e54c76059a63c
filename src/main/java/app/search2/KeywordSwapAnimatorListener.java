/*
 * Animator listener that writes a stored keyword into the component's text view when the watched
 * animation ends. The start, repeat and cancel callbacks do nothing.
 */
package app.search2;

import android.animation.Animator;
import android.widget.TextView;

public final class KeywordSwapAnimatorListener implements Animator.AnimatorListener {

  public final TextBlinkComponent component;

  public final String keyword;

  public KeywordSwapAnimatorListener(TextBlinkComponent component, String keyword) {
    this.component = component;
    this.keyword = keyword;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // A null text view skips the update. Android also calls onAnimationEnd after a cancel, so a
    // cancelled animation still swaps the text.
    TextView textView = this.component.textView;
    if (textView != null) {
      textView.setText(this.keyword);
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }
}
