/*
 * Holds the refresh flag that order pages observe; getLoadingState creates the LiveData, starting
 * at false, on its first call and returns that same instance on every later one.
 */
package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class OrderListViewModel extends AndroidViewModel {
  public final Lazy<MutableLiveData<Boolean>> stateLiveData = LazyKt.lazy(LoadingStateInitializer.INSTANCE);
  
  public final MutableLiveData<Boolean> getLoadingState() {
    return stateLiveData.getValue();
  }
  
  public OrderListViewModel(Application application) {
    super(application);
  }
}
