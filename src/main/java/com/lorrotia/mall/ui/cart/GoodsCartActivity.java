/*
 * Shopping cart screen. The constructor sets up deferred pieces: an adapter over cartItems, a
 * delete-confirmation dialog, a spec/quantity dialog, the CartApi and a CartViewModel, plus the
 * submit and check-all handlers. initView wires these to the binding's list, refresh layout,
 * check-all box, submit button and the adapter's item callbacks, and observes the price summary.
 * initData observes the cart list. User edits become UpdateAllFlagsJob, UpdateFlagsJob or
 * UpdateCartJob instances, which run through ContextUtils.post.
 */
package com.lorrotia.mall.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.kit.decoration.divider.ListDivider;
import app.ui.util.ContextUtils;
import app.base.TitleActivity;
import app.shop.adapter.CartGoodsAdapter;
import app.api.CartApi;
import app.dialog.DeviceCountDialog;
import app.dialog.TipMessageDialog;
import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.cart.CartCheckedChangeListener;
import app.cart.CartClickListener;
import app.cart.CartDismissListener;
import app.cart.CartListObserver;
import app.cart.CartPriceObserver;
import app.cart.CartRefreshListener;
import app.cart.CartViewModel;
import app.cart.ContinueShoppingClickListener;
import app.cart.DeleteTipDialogAction;
import app.cart.ProductSpecSelectedAction;
import app.cart.UpdateAllFlagsJob;
import app.cart.UpdateCartJob;
import app.cart.UpdateFlagsJob;
import app.util.ResourceUtils;

import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityGoodsCartBinding;
import com.lorrotia.mall.ui.order.SubmitOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class GoodsCartActivity extends TitleActivity<ActivityGoodsCartBinding> {
    /**
     * Assigned by the long-press handler just before the delete dialog opens. It stays null until
     * the first long press.
     */
    public CartProduct selectedItem;
    public final Lazy adapter;
    /**
     * Handed to the adapter when the adapter is created.
     */
    public final List<CartProduct> cartItems;
    public final Lazy cartService;
    public final Lazy deleteDialog;
    public final Function1<View, Unit> onSubmitClick;

    public final CartGoodsAdapter getAdapter() {
        return (CartGoodsAdapter) adapter.getValue();
    }

    public final CartViewModel getViewModel() {
        // viewModel is declared below the constructor but assigned inside it, so it is set before
        // initView can call this.
        return (CartViewModel) viewModel.getValue();
    }

    final class CartAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // cartItems is read when the lazy first runs, not when this factory is constructed.
            return new CartGoodsAdapter(GoodsCartActivity.this.cartItems);
        }

        public CartAdapterFactory() {
            super(0);
        }
    }

    public GoodsCartActivity() {
        // Deferring creation matters because cartItems is assigned on the next line; building the
        // adapter eagerly here would pass it null.
        adapter = kotlin.LazyKt.lazy(new CartAdapterFactory());
        cartItems = new ArrayList();
        cartService = kotlin.LazyKt.lazy(CartServiceLocator.INSTANCE);

        final class DeleteDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final GoodsCartActivity activity = GoodsCartActivity.this;
                // The lazy builds this dialog once, and later show calls reuse it together with
                // its dismiss listener.
                Dialog dialog = ContextUtils.createConfiguredWidget(activity, new DeleteTipDialogAction(activity));
                dialog.setOnDismissListener(new CartDismissListener(activity));
                return dialog;
            }

            public DeleteDialogFactory() {
                super(0);
            }
        }
        deleteDialog = kotlin.LazyKt.lazy(new DeleteDialogFactory());

        class DeviceDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final DeviceCountDialog deviceDialog = new DeviceCountDialog(GoodsCartActivity.this);
                // Confirmation in the spec dialog is handled by ProductSpecSelectedAction for this
                // activity.
                deviceDialog.setConfirmListener(new ProductSpecSelectedAction(GoodsCartActivity.this));
                return deviceDialog;
            }

            public DeviceDialogFactory() {
                super(0);
            }
        }

        editDialog = kotlin.LazyKt.lazy(new DeviceDialogFactory());

        NtApplication application = NtApplication.getInstance();

        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(0, application);
        // Resolves the CartViewModel on the first getViewModel call, using store and factory
        // producers built from the application instance.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CartViewModel.class),
                new AppViewModelStoreProducer(0, application, this), factoryProducer);

        // The title-bar Delete action opens the same lazily created dialog that a long press uses.
        deleteAction = new TitleBar.TextAction(R.string.delete) {

            @Override
            public void performAction(View v) {
                ((TipMessageDialog) deleteDialog.getValue()).show();
            }
        };

        final class SubmitClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                View view2 = (View) view;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The handler ignores clicks from any other view. The request code 1 reaches
                // onActivityResult, which only passes the result to super.
                if (view2.getId() == R.id.btnSubmitOrder) {
                    Intent intent = new Intent(GoodsCartActivity.this, SubmitOrderActivity.class);
                    startActivityForResult(intent, 1);
                }
                return Unit.INSTANCE;
            }

            public SubmitClickAction() {
                super(1);
            }
        }

        onSubmitClick = new SubmitClickAction();

        final class CheckAllAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object v, Object checked) {
                final UpdateAllFlagsJob job;
                boolean isChecked = (boolean) checked;

                // Checked maps to flag 1 and unchecked to flag 0; for example, ticking check-all
                // posts UpdateAllFlagsJob(activity, 1).
                if (isChecked) {
                    job = new UpdateAllFlagsJob(GoodsCartActivity.this, 1);
                } else {
                    job = new UpdateAllFlagsJob(GoodsCartActivity.this, 0);
                }
                // ContextUtils.post supplies the scope and continuation that job.execute receives.
                ContextUtils.post(GoodsCartActivity.this, (scope, cont) -> job.execute(cont));
                return Unit.INSTANCE;
            }

            public CheckAllAction() {
                super(2);
            }
        }

        onCheckAllChanged = new CheckAllAction();

    }

    public final TitleBar.TextAction deleteAction;

    public final Lazy editDialog;
    public final Lazy viewModel;

    public final Function2<View, Boolean, Unit> onCheckAllChanged;


    @Override
    public void initView() {
        // binding must already be set when initView runs; getBinding throws if it is null.
        ActivityGoodsCartBinding goodsBinding = getBinding();
        RecyclerView listGoodsCart = goodsBinding.listGoodsCart;
        listGoodsCart.setAdapter(getAdapter());
        // The 10 dp gap is converted to pixels before it is given to the divider, with
        // bg_main_color as its colour.
        listGoodsCart.addItemDecoration(new ListDivider(this, 1, ResourceUtils.instance.dpToPx(10.0f), getColor(R.color.bg_main_color)));
        SmartRefreshLayout refreshLayout = goodsBinding.refreshLayout;
        refreshLayout.setOnRefreshListener(new CartRefreshListener(this));
        // Only pull-to-refresh is enabled; paging by load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        CheckBox checkAll = goodsBinding.checkAll;
        // The wrappers adapt the Kotlin function objects to the Android listener interfaces.
        checkAll.setOnCheckedChangeListener(new CartCheckedChangeListener(onCheckAllChanged));
        Button btnSubmitOrder = goodsBinding.btnSubmitOrder;
        btnSubmitOrder.setOnClickListener(new CartClickListener(onSubmitClick));

        final class SelectionChangeAction extends Lambda implements Function4 {
            @Override
            public Object invoke(Object v, Object p, Object checked, Object item) {
                // The third argument is the new checked state and the fourth is the CartProduct;
                // the first two are not used.
                boolean isChecked = (boolean) checked;

                CartProduct cartProduct = (CartProduct) item;
                Intrinsics.checkNotNullParameter(cartProduct, "cartProduct");

                // The flag follows the check-all convention: 1 for selected and 0 for deselected,
                // sent with the item's cart and product IDs.
                if (isChecked) {
                    updateSelection(GoodsCartActivity.this, 1, cartProduct.getCartId(), cartProduct.getProductId());
                } else {
                    updateSelection(GoodsCartActivity.this, 0, cartProduct.getCartId(), cartProduct.getProductId());
                }
                return Unit.INSTANCE;
            }

            public SelectionChangeAction() {
                super(4);
            }
        }

        getAdapter().onItemSelectCallback = new SelectionChangeAction();

        final class QuantityChangeAction extends Lambda implements Function4 {
            @Override
            public Object invoke(Object v, Object p, Object item, Object count) {
                CartProduct product = (CartProduct) p;
                CartProductSpecItem specItem = (CartProductSpecItem) item;
                // Any Number is accepted and truncated by intValue.
                Number number = (Number) count;
                int quantity = number.intValue();
                Intrinsics.checkNotNullParameter(product, "product");
                Intrinsics.checkNotNullParameter(specItem, "item");
                // For example, count 3 on a spec with priceId p calls changeQuantity(activity, p,
                // 3, productId).
                GoodsCartActivity.changeQuantity( GoodsCartActivity.this, specItem.getPriceId(), quantity, product.getProductId());
                return Unit.INSTANCE;
            }

            public QuantityChangeAction() {
                super(4);
            }
        }

        getAdapter().onCountChangeCallback = new QuantityChangeAction();

        final class ShowSpecAction extends Lambda implements Function4 {
            @Override
            public Object invoke(Object v, Object p, Object spec, Object countValue) {
                CartProduct product = (CartProduct) p;
                CartProductSpecItem item = (CartProductSpecItem) spec;
                Intrinsics.checkNotNullParameter(product, "product");
                Intrinsics.checkNotNullParameter(item, "item");
                // The spec item is stamped with its product's ID before the dialog receives it.
                item.setProductId(product.getProductId());
                ((DeviceCountDialog) editDialog.getValue()).showWithSpec(item);
                return Unit.INSTANCE;
            }

            public ShowSpecAction() {
                super(4);
            }
        }

        getAdapter().onInputClickCallback = new ShowSpecAction();

        final class LongClickDeleteAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object v, Object p) {
                CartProduct item = (CartProduct) p;
                Intrinsics.checkNotNullParameter(item, "item");
                // Stored before the dialog opens, so the delete flow refers to the item that was
                // long-pressed.
                selectedItem = item;
                ((TipMessageDialog) deleteDialog.getValue()).show();
                return Unit.INSTANCE;
            }

            public LongClickDeleteAction() {
                super(2);
            }
        }

        getAdapter().onItemLongClickCallback = new LongClickDeleteAction();


        getViewModel().getSummaryData().observe( this, new CartPriceObserver(this));

        // Found by ID rather than through the binding; if btnEmpty is absent, setOnClickListener
        // throws a NullPointerException.
        View emptyBtn = findViewById(R.id.btnEmpty);
        emptyBtn.setOnClickListener(new ContinueShoppingClickListener(this));
        getTitleBar().addAction(this.deleteAction);

        // Runs only when the ViewModel reports no locally loaded data. autoRefresh starts the
        // refresh animation and calls the CartRefreshListener set above.
        if(getViewModel().isLoadedLocal() == false) {
            ContextUtils.hideEmptyView(this);
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // CartListObserver receives each update of the view model's cart list.
        getViewModel().getCartListData().observe(this, new CartListObserver( this ));
    }


    /**
     * Static helpers that take the activity as a parameter expose its binding and API service.
     */
    public static final ActivityGoodsCartBinding getCartBinding(GoodsCartActivity activity) {
        return activity.getBinding();
    }

    public static final CartApi getCartService(GoodsCartActivity activity) {
        // The first call runs CartServiceLocator.invoke; later calls return the same CartApi.
        return (CartApi) activity.cartService.getValue();
    }

    public static final void changeQuantity(GoodsCartActivity activity, long priceId, int count, long productId) {
        // The constructor takes count before priceId, which is the reverse of this method's
        // parameter order.
        UpdateCartJob job = new UpdateCartJob(activity, count, priceId, productId);

        ContextUtils.post(activity, (scope, cont) -> job.execute(cont));
    }

    public static final void updateSelection(GoodsCartActivity activity, int flag, long cartId, long productId) {
        // flag is 1 to select the cart entry or 0 to deselect it, as passed by the selection
        // callback.
        UpdateFlagsJob job = new UpdateFlagsJob(activity, flag, cartId, productId);

        ContextUtils.post(activity, (scope, cont) -> job.execute(cont));
    }
}
