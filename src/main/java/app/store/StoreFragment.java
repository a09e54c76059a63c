/*
 * Lists stores in a pull-to-refresh RecyclerView and opens the store detail screen to add or edit
 * them. The adapter is created lazily from the fragment's stores list. Adding uses request code 1
 * with mode 0, and editing uses request code 2 with the tapped store. On a successful add,
 * refreshing is cleared so updateEmptyState auto-refreshes the list; on a successful edit, the
 * returned store replaces the one with the same id in the adapter. updateEmptyState uses
 * refreshing and the emptiness of stores to choose between the empty view and the refresh layout.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.shop.adapter.StoreAdapter;
import app.api.StoreApi;
import app.di.ApiClient;
import app.model.StoreInfo;
import app.util.ResourceUtils;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.FragmentStoreBinding;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import app.ui.util.ContextUtils;
import app.base.kit.decoration.divider.ListDivider;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class StoreFragment extends BaseFragment<FragmentStoreBinding> {
    /**
     * This field is assigned before stores in the constructor. That order is fine because the
     * factory reads stores only when it is first invoked, after construction has finished.
     */
    public final Lazy adapterLazy;
    /**
     * When false, updateEmptyState shows the refresh layout and starts an auto refresh. When true,
     * it shows the empty view or the list depending on whether stores is empty. Within this class
     * only onActivityResult writes it, always setting it to false.
     */
    public boolean refreshing;
    public final List<StoreInfo> stores;
    /**
     * Store API client, created once per fragment instance through ApiClient.
     */
    public final StoreApi storeService;
    /**
     * Title-bar text action added in initView; it opens the detail screen for a new store under
     * request code 1.
     */
    public final TitleBar.TextAction titleAction;

    @Override
    public void initData() {
    }

    public StoreFragment() {
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new StoreAdapter(StoreFragment.this.stores);
            }

            AdapterFactory() {
                super(0);
            }
        }
        Lazy lazy = kotlin.LazyKt.lazy(new AdapterFactory());
        this.adapterLazy = lazy;
        this.stores = new ArrayList<>();
        this.storeService = ApiClient.INSTANCE.create(StoreApi.class);
        this.titleAction = new TitleBar.TextAction(R.string.add_store) {
            @Override
            public void performAction(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                StoreDetailActivity.start(StoreFragment.this, 1, NewStoreIntentInitializer.INSTANCE);
            }
        };
    }

    /**
     * Static accessor for other classes in this package; checkNotNull throws if the fragment's
     * binding is null when it is called.
     */
    public static final FragmentStoreBinding getBinding(StoreFragment fragment) {
        ViewBinding viewBinding = fragment.getBinding();
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentStoreBinding) viewBinding;
    }

    /**
     * The first call runs AdapterFactory; later calls return the same StoreAdapter.
     */
    public final StoreAdapter getAdapter() {
        return (StoreAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void initView() {
        ViewBinding viewBinding = getBinding();
        Intrinsics.checkNotNull(viewBinding);
        FragmentStoreBinding fragmentStoreBinding = (FragmentStoreBinding) viewBinding;
        fragmentStoreBinding.appBar.addAction(this.titleAction);
        RecyclerView recyclerView = fragmentStoreBinding.listStore;
        recyclerView.setAdapter(getAdapter());
        Context context = requireContext();
        // 10 dp converted to pixels and the main background colour are passed to ListDivider.
        int dpToPx = ResourceUtils.instance.dpToPx(10.0f);
        Context colorContext = requireContext();
        int color = colorContext.getColor(R.color.bg_main_color);
        recyclerView.addItemDecoration(new ListDivider(context, 1, dpToPx, color));
        // Load-more is turned off, so only pull-to-refresh triggers StoreFragmentRefreshListener's
        // reload.
        fragmentStoreBinding.refreshLayout.setEnableLoadMore(false);
        fragmentStoreBinding.refreshLayout.setOnRefreshListener(new StoreFragmentRefreshListener(this));
        // The empty-state button is looked up by id in the root view; if the view or the button is
        // missing, no listener is attached.
        View view = getView();
        if (view != null) {
            Button button = (Button) view.findViewById(R.id.btnEmpty);
            if (button != null) {
                button.setOnClickListener(new AddStoreClickListener(this));
            }
        }
        // Opens the tapped store for editing
        final class StoreClickHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object itemView, Object position, Object item) {
                StoreInfo store = (StoreInfo) item;
                Intrinsics.checkNotNullParameter(store, "store");
                // Request code 2 sends the result to the branch of onActivityResult that replaces
                // the store in place.
                StoreDetailActivity.start(StoreFragment.this, 2, new EditStoreIntentInitializer(store));
                return Unit.INSTANCE;
            }

            StoreClickHandler() {
                super(3);
            }
        }
        // The handler ignores the item view and position and uses only the store item.
        getAdapter().storeClickListener = new StoreClickHandler();
        // When refreshing is false, as on a newly created fragment, this shows the refresh layout
        // and starts the first load through autoRefresh.
        updateEmptyState();
    }

    /**
     * Called from initView and after a successful add. Example: with refreshing true and 0 stores,
     * the refresh layout is hidden and the empty view shown; with refreshing true and 3 stores,
     * the empty view is hidden and the list shown.
     */
    public final void updateEmptyState() {
        if (this.refreshing) {
            if (this.stores.isEmpty()) {
                ContextUtils.showEmptyView(this);
                ViewBinding viewBinding = getBinding();
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentStoreBinding) viewBinding).refreshLayout.setVisibility(View.GONE);
                return;
            }
            ContextUtils.hideEmptyView(this);
            ViewBinding viewBinding2 = getBinding();
            Intrinsics.checkNotNull(viewBinding2);
            SmartRefreshLayoutX smartRefreshLayoutX = ((FragmentStoreBinding) viewBinding2).refreshLayout;
            smartRefreshLayoutX.setVisibility(View.VISIBLE);
            return;
        }
        ViewBinding viewBinding3 = getBinding();
        Intrinsics.checkNotNull(viewBinding3);
        SmartRefreshLayoutX smartRefreshLayoutX2 = ((FragmentStoreBinding) viewBinding3).refreshLayout;
        smartRefreshLayoutX2.setVisibility(View.VISIBLE);
        // autoRefresh fires the layout's OnRefreshListener, so this branch reloads the list
        // through StoreFragmentRefreshListener.
        smartRefreshLayoutX2.autoRefresh();
        ContextUtils.hideEmptyView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as a cancelled screen, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Clearing refreshing makes updateEmptyState take its auto-refresh branch, so a
                // newly added store shows up after the reload.
                this.refreshing = false;
                updateEmptyState();
            } else if (requestCode == 2) {
                // A missing intent or a missing "store" extra leaves the list unchanged.
                StoreInfo storeInfo = null;
                if (intent != null) {
                    storeInfo = (StoreInfo) intent.getParcelableExtra("store");
                }
                StoreAdapter adapter = getAdapter();
                if (storeInfo != null) {
                    // Replace the edited store in place
                    int index = -1;
                    int position = 0;
                    // Linear search by id over the adapter's list; the first match wins. Example:
                    // editing the store with id 7 that sits at position 2 sets index to 2.
                    for (StoreInfo item : adapter.stores) {
                        if (storeInfo.getId() == item.getId()) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    adapter.stores.set(index, storeInfo);
                    // notifyItemChanged redraws only that row rather than the whole list.
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }
}
