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
      TextBlinkComponent textBlinkComponent = this.component;
      // An empty list skips the tick and leaves index unchanged.
      if (!textBlinkComponent.items.isEmpty()) {
          TextBlinkComponent textBlinkComponent2 = this.component;
          textBlinkComponent2.index = textBlinkComponent2.index + 1;
          // Wraps to 0; with 3 items, index goes 1, 2, 0. The first tick shows item 1, not item 0.
          if (this.component.index >= this.component.items.size()) {
              this.component.index = 0;
          }
          TextBlinkComponent textBlinkComponent3 = this.component;
          Handler handler = textBlinkComponent3.handler;
          KeywordFlashAnimation keywordFlashAnimation = new KeywordFlashAnimation(this.component, (String) textBlinkComponent3.items.get(this.component.index));
          // Runs on the Timer thread, so the UI work is posted to the handler.
          handler.post(keywordFlashAnimation);
      }
  }
}
