package app.order;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.ui.util.ContextUtils;

/**
 * Only a true value acts, clearing isLoaded; false leaves it unchanged. A null value would throw
 * when unboxed.
 */
public final class RefreshFlagObserver implements Observer {
  public final OrderListFragment fragment;

  @Override
  public final void onChanged(Object value) {
    Boolean bool = (Boolean)value;
    if (bool.booleanValue()) {
      fragment.isLoaded = false; 
      if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        ContextUtils.hideEmptyView(fragment);
        fragment.getBinding().refreshLayout.autoRefresh();
      }
      // Every page has seen the value by now; back to false so later pages do not take it as news.
      fragment.viewModelLazy.getValue().getLoadingState().postValue(false);
    }
  }

  public RefreshFlagObserver(OrderListFragment fragment) {
    this.fragment = fragment;
  }
}
