/*
 * Shows one tab of the user's orders as a pull-to-refresh list. The paging controller fetches
 * pages through pageRequest and owns the item list that the adapter displays, while the adapter's
 * buttons run OrderItemAction codes against this fragment. isLoaded records whether a refresh has
 * succeeded: onStart refreshes until it is true, initView restores the empty view from it, and
 * RefreshFlagObserver clears it when the loading-state value turns true. initData attaches that
 * observer and onDestroy detaches it.
 */
package app.order;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.FragmentOrderListBinding;

import app.api.CartApi;
import app.api.OrderApi;
import app.base.BaseFragment;
import app.cart.CartViewModel;
import app.di.ApiClient;
import app.model.OrderAdapterItem;
import app.page.PagedListViewModel;
import app.shop.adapter.OrderAdapter2;

import app.ui.util.ContextUtils;
import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {
  
  /**
   * Service instances built by ApiClient from the OrderApi and CartApi interfaces.
   */
  public final OrderApi orderRepository = ApiClient.INSTANCE.create(OrderApi.class);
  
  public final CartApi userRepository = ApiClient.INSTANCE.create(CartApi.class);
  
  /**
   * Which order status this page lists; 0 means all orders unless parseArguments reads another
   * value.
   */
  public int orderStatus = OrderListFragment.ORDER_STATUS_ALL;
  
  /**
   * False until a refresh succeeds; while false, each onStart hides the empty view and starts a
   * refresh.
   */
  public boolean isLoaded;
  
  /**
   * Held in a field so onDestroy removes the same observer instance that initData attached.
   */
  private final RefreshFlagObserver refreshFlagObserver = new RefreshFlagObserver(this);
  
  public final Lazy<OrderAdapter2> adapterLazy = LazyKt.lazy(new AdapterInitializer());
  
  public final Lazy<OrderListViewModel> viewModelLazy;
  
  public final Lazy<CartViewModel> mainViewModelLazy;
  
  public final Lazy<PagedListViewModel<OrderAdapterItem>> pagingControllerLazy = LazyKt.lazy(new PagingInitializer());
  
  public static final int ORDER_STATUS_ALL = 0;
  
  /**
   * Both view models are built by ViewModelLazy from the application and this fragment, so neither
   * exists before its first getValue call.
   */
  public OrderListFragment() {
    NtApplication application = NtApplication.getInstance();
    AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(1, application);
    viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OrderListViewModel.class), new AppViewModelStoreProducer(1, application, this), factoryProducer);
    NtApplication cartApplication = NtApplication.getInstance();
    AppViewModelFactoryProducer cartFactoryProducer = new AppViewModelFactoryProducer(1, cartApplication);
    mainViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CartViewModel.class), new AppViewModelStoreProducer(1, cartApplication, this), cartFactoryProducer);
  }
  
  public final OrderAdapter2 getAdapter() {
    return adapterLazy.getValue();
  }
  
  public final CartViewModel getMainViewModel() {
    return mainViewModelLazy.getValue();
  }
  
  public final PagedListViewModel<OrderAdapterItem> getPagingController() {
    return pagingControllerLazy.getValue();
  }
  
  @Override
  public void parseArguments(Bundle bundle) {
    this.orderStatus = bundle.getInt("orderStatus", ORDER_STATUS_ALL);
  }
  
  @Override
  public void initView() {
    getBinding().listOrder.setAdapter(getAdapter());
    View rootView = getView();
    if (rootView != null) {
      View view = rootView.findViewById(R.id.btnEmpty);
      if (view != null) {
        view.setOnClickListener(new GoHomeClickListener(this));
      }
    }
    getAdapter().setItemClickListener(new OrderItemAction(1, this));
    // Runs after each refresh; only a successful one marks the page loaded and sets the empty
    // view, so after a failure isLoaded stays false and the next onStart tries again.
    getPagingController().setupRefreshLayout(getBinding().refreshLayout, this.getAdapter(), new Function1<Boolean, Unit>() {
          @Override
          public Unit invoke(Boolean isSuccess) {
            if (isSuccess) {
              OrderListFragment.this.isLoaded = true;
              boolean hasItems = !OrderListFragment.this.getPagingController().getItems().isEmpty();
              if (hasItems) {
                ContextUtils.hideEmptyView(OrderListFragment.this);
              } else {
                ContextUtils.showEmptyView(OrderListFragment.this);
              }
            }

            return Unit.INSTANCE;
          }
        });
    getAdapter().setPayClickListener(new OrderItemAction(2, this));
    // The cancelled order's grey button reads "add to cart" and does what it says.
    getAdapter().setBuyAgainClickListener(new OrderItemAction(4, this));
    getAdapter().setConfirmClickListener(new OrderItemAction(3, this));
    // The add-to-cart button runs the same code 4 as the buy-again button.
    getAdapter().setAddCartClickListener(new OrderItemAction(4, this));
    getAdapter().setCancelClickListener(new OrderItemAction(5, this));
    getAdapter().setDeleteClickListener(new OrderItemAction(0, this));
    // When the view is rebuilt after a load, the empty view is set from the items already held
    // instead of loading again.
    if (isLoaded) {
      boolean hasItems = !getPagingController().getItems().isEmpty();
      if (hasItems) {
        ContextUtils.hideEmptyView(this);
      } else {
        ContextUtils.showEmptyView(this);
      }
    }
  }
  
  @Override
  public void initData() {
    // A true loading-state value reaches every page at once, started or not: a started page
    // refreshes, any other one on its next onStart.
    viewModelLazy.getValue().getLoadingState().observeForever(refreshFlagObserver);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // An observer added with observeForever is tied to no lifecycle, so without this removal it
    // would keep receiving values and keep this fragment reachable after destruction.
    viewModelLazy.getValue().getLoadingState().removeObserver(refreshFlagObserver);
  }
  
  @Override
  public void onStart() {
    super.onStart();
    if (!isLoaded) {
      // Hidden first so an empty view left from an earlier result does not show while the new
      // refresh runs.
      ContextUtils.hideEmptyView(this);
      getBinding().refreshLayout.autoRefresh();
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Stored under the key that parseArguments reads.
    outState.putInt("orderStatus", orderStatus);
  }
  
  // Builds the adapter on top of the paging controller's item list.
  private final class AdapterInitializer extends Lambda<OrderAdapter2> implements Function0<OrderAdapter2> {
    AdapterInitializer() {
      super(0);
    }
    
    @Override
    public OrderAdapter2 invoke() {
      return new OrderAdapter2(OrderListFragment.this.getPagingController().getItems());
    }
  }
  
  private final class PagingInitializer extends Lambda<PagedListViewModel<OrderAdapterItem>> implements Function0<PagedListViewModel<OrderAdapterItem>> {
    PagingInitializer() {
      super(0);
    }
    
    @Override
    public PagedListViewModel<OrderAdapterItem> invoke() {
      // Page requests run in the fragment's lifecycle scope, so they are cancelled when the
      // fragment is destroyed; each call hands a page number and continuation to pageRequest.
      return new PagedListViewModel<>(LifecycleOwnerKt.getLifecycleScope(OrderListFragment.this), (page, cont) -> PageRequestKt.pageRequest(OrderListFragment.this, page, cont));
    }
  }
}
