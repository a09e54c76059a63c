package app.order;

import androidx.lifecycle.Observer;

/**
 * Only a true value acts, clearing isLoaded; false leaves it unchanged. A null value would throw
 * when unboxed.
 */
public final class RefreshFlagObserver implements Observer {
  public final OrderListFragment fragment;

  @Override
  public final void onChanged(Object value) {
    OrderListFragment orderListFragment = this.fragment;
    Boolean bool = (Boolean)value;
    if (bool.booleanValue())
      orderListFragment.isLoaded = false; 
  }

  public RefreshFlagObserver(OrderListFragment fragment) {
    this.fragment = fragment;
  }
}
