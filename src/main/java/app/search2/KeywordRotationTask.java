/*
 * Timer task that steps the component's keyword index through its list in a cycle. It then posts a
 * KeywordFlashAnimation for the selected keyword to the component's handler.
 */
package app.search2;

import android.os.Handler;

import java.util.TimerTask;

/**
 * 每5秒刷新一次热搜词
 */
public final class KeywordRotationTask extends TimerTask {
  public final TextBlinkComponent component;

  public KeywordRotationTask(TextBlinkComponent component) {
    this.component = component;
  }


  @Override
  public void run() {
      // An empty list skips the run and leaves index unchanged.
      if (!this.component.items.isEmpty()) {
          this.component.index = this.component.index + 1;
          // Wraps around: with three items, index 2 becomes 3, which resets to 0.
          if (this.component.index >= this.component.items.size()) {
              this.component.index = 0;
          }
          Handler handler = this.component.handler;
          KeywordFlashAnimation keywordFlashAnimation = new KeywordFlashAnimation(this.component, this.component.items.get(this.component.index));
          // run executes on the timer thread, and posting moves the animation onto the handler's
          // thread.
          handler.post(keywordFlashAnimation);
      }
  }
}
