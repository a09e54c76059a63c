/*
 * Coroutine body that starts the hot-keyword rotation. It creates a timer that fires
 * KeywordRotationTask at once and then every five seconds, and it stores that timer on the shared
 * TextBlinkComponent. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend. invokeSuspend has no suspension point and returns Unit right away.
 */
package app.search2;

import java.util.Date;
import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorrotia.mall.component.HotSearchComponent$rollHotKeyword$1", f = "HotSearchComponent.kt", l = {}, m = "invokeSuspend")
public final class HotKeywordRollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TextBlinkComponent component;

  public HotKeywordRollCoroutine(TextBlinkComponent component, Continuation continuation) {
    super(2, continuation);
    this.component = component;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new HotKeywordRollCoroutine(this.component, completion);
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((HotKeywordRollCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
      TextBlinkComponent component = this.component;
      Date date = new Date();
      KeywordRotationTask task = new KeywordRotationTask(this.component);
      // 5 * 1000 = 5000 milliseconds between runs; the first run is due at the current time.
      long period = (long) (5 * 1000);
      // Passing false makes the timer thread non-daemon, so it keeps running the task until the
      // timer is cancelled.
      Timer timer = new Timer("hot", false);
      timer.schedule(task, date, period);
      // The timer is kept on the component so it can be reached from there later.
      component.timer = timer;
      return Unit.INSTANCE;
    }

}
