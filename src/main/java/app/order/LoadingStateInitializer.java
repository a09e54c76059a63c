/*
 * Supplies the first value of the order pages' refresh flag, a new MutableLiveData holding false;
 * observeForever hands an observer the current value at once, so this starting false triggers no
 * refresh.
 */
package app.order;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateInitializer extends Lambda implements Function0 {
  public static final LoadingStateInitializer INSTANCE;
  
  static {
    LoadingStateInitializer instance = new LoadingStateInitializer();
    INSTANCE = instance;
  }
  
  public LoadingStateInitializer() {
    super(0);
  }
  
  @Override
  public final MutableLiveData<Boolean> invoke() {
    return new MutableLiveData<>(Boolean.valueOf(false));
  }
}
