/*
 * Shows order rows in a RecyclerView, where each row's item type picks one of three layouts: type
 * 0 shows the order status and goods, type 1 shows the goods alone, and any other type shows the
 * store, the order time and action buttons chosen by order status. Button and time labels and
 * status names are read once into static fields when the class is first initialised. Callers
 * register Kotlin function listeners through the setters. The row-click and pay paths read their
 * listener field at click time, so a listener set after binding still fires and an unset one is
 * skipped.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewOderItem1Binding;
import com.lorrotia.mall.databinding.ViewOderItem2Binding;
import com.lorrotia.mall.databinding.ViewOderItem3Binding;

import app.model.OrderAdapterItem;
import app.model.OrderItem;
import app.model.StoreInfo;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class OrderAdapter2 extends RecyclerView.Adapter {
    /**
     * These labels are filled once by the static block and shared by every adapter instance.
     */
    public static String addCartLabel;
    public static String cancelOrderLabel;
    public static String confirmReceiptLabel;
    public static String createTimeLabel;
    public static String deleteOrderLabel;
    public static String[] orderStatusLabels;
    public static String payLabel;
    public static String payTimeLabel;
    /**
     * Receives the clicked row view and that row's item for a click anywhere on the row;
     * OrderClickHandler reads it at click time.
     */
    public Function2<? super View, ? super OrderAdapterItem, Unit> itemClickListener;
    /**
     * Set through the setters below; PayClickListener reads payClickListener at click time and
     * skips the call while it is null.
     */
    public Function2<? super View, ? super OrderAdapterItem, Unit> payClickListener;
    public Function2<? super View, ? super OrderAdapterItem, Unit> addCartClickListener;
    public Function2<? super View, ? super OrderAdapterItem, Unit> buyAgainClickListener;
    public Function2<? super View, ? super OrderAdapterItem, Unit> cancelClickListener;
    public Function2<? super View, ? super OrderAdapterItem, Unit> confirmClickListener;
    public Function2<? super View, ? super OrderAdapterItem, Unit> deleteClickListener;
    /**
     * The caller's list itself is kept, not a copy made here, so changes to it must be followed by
     * the matching notify call before RecyclerView shows them.
     */
    public final List<OrderAdapterItem> orders;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only OrderViewHolder instances come from onCreateViewHolder, so this cast holds.
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // A new root listener is attached on every bind. It wraps the holder's handler, which
        // looks the item up by position when clicked rather than using the orderItem read below.
        holder.binding.getRoot().setOnClickListener(new OrderRootClickListener(holder.clickListener));
        OrderAdapterItem orderItem = this.orders.get(i);
        Context context = holder.itemView.getContext();
        // The binding class was fixed at creation by the item type, and it decides which fields
        // this row fills.
        ViewBinding viewBinding = holder.binding;
        if (viewBinding instanceof ViewOderItem1Binding) {
            ViewOderItem1Binding viewOderItem1Binding = (ViewOderItem1Binding) viewBinding;
            TextView textView = viewOderItem1Binding.txtOrderStatus;
            Integer orderStatus = orderItem.getOrderStatus();
            Context context2 = textView.getContext();
            // Statuses 0 to 3 use their own value as the index into orderStatusLabels (status 4
            // takes the label of 1), so that array needs at least five entries. Any other status,
            // null included, leaves the text and colour from the view's last bind.
            if (orderStatus != null && orderStatus.intValue() == 0) {
                textView.setText(orderStatusLabels[orderStatus.intValue()]);
                textView.setTextColor(context2.getColor(R.color.primary));
            } else if (orderStatus != null && (orderStatus.intValue() == 1 || orderStatus.intValue() == 4)) {
                // status 4 has the buttons of status 1, so it takes that label too
                textView.setText(orderStatusLabels[1]);
                textView.setTextColor(context2.getColor(R.color.primary));
            } else if (orderStatus != null && orderStatus.intValue() == 2) {
                textView.setText(orderStatusLabels[orderStatus.intValue()]);
                textView.setTextColor(context2.getColor(R.color.primary));
            } else if (orderStatus != null && orderStatus.intValue() == 3) {
                textView.setText(orderStatusLabels[orderStatus.intValue()]);
                textView.setTextColor(context2.getColor(R.color.primary));
            } else if (orderStatus != null && orderStatus.intValue() == -1) {
                // status -1 takes the label at index 4
                textView.setText(orderStatusLabels[4]);
                textView.setTextColor(context2.getColor(R.color.text_third_color));
            }
            TextView textView2 = viewOderItem1Binding.txtGoodsName;
            OrderItem order_item = orderItem.getOrderItem();
            // Each field reads getOrderItem() again and sets null text when there is no order
            // item, which leaves the view empty.
            textView2.setText(order_item == null ? null : order_item.getProductName());
            TextView textView3 = viewOderItem1Binding.txtOrderPrice;
            Object[] objArr = new Object[1];
            OrderItem order_item2 = orderItem.getOrderItem();
            objArr[0] = order_item2 == null ? null : order_item2.getProductAmount();
            // The product amount is the single format argument of money_symbol; with no order item
            // that argument is null.
            textView3.setText(context.getString(R.string.money_symbol, objArr));
            TextView textView4 = viewOderItem1Binding.txtSpecs;
            OrderItem order_item3 = orderItem.getOrderItem();
            textView4.setText(order_item3 == null ? null : order_item3.getSpecItemDesc());
            OrderItem order_item7 = orderItem.getOrderItem();
            Glide.with(viewOderItem1Binding.imageCover).load(order_item7 == null ? null : order_item7.getProductImg()).into(viewOderItem1Binding.imageCover);
        } else if (viewBinding instanceof ViewOderItem2Binding) {
            // Type-1 rows fill the same goods fields as type 0 but show no status.
            ViewOderItem2Binding viewOderItem2Binding = (ViewOderItem2Binding) viewBinding;
            TextView textView5 = viewOderItem2Binding.txtGoodsName;
            OrderItem order_item4 = orderItem.getOrderItem();
            textView5.setText(order_item4 == null ? null : order_item4.getProductName());
            TextView textView6 = viewOderItem2Binding.txtOrderPrice;
            Object[] objArr2 = new Object[1];
            OrderItem order_item5 = orderItem.getOrderItem();
            objArr2[0] = order_item5 == null ? null : order_item5.getProductAmount();
            textView6.setText(context.getString(R.string.money_symbol, objArr2));
            TextView textView7 = viewOderItem2Binding.txtSpecs;
            OrderItem order_item6 = orderItem.getOrderItem();
            textView7.setText(order_item6 == null ? null : order_item6.getSpecItemDesc());
            OrderItem order_item8 = orderItem.getOrderItem();
            Glide.with(viewOderItem2Binding.imageCover).load(order_item8 == null ? null : order_item8.getProductImg()).into(viewOderItem2Binding.imageCover);
        } else if (viewBinding instanceof ViewOderItem3Binding) {
            ViewOderItem3Binding viewOderItem3Binding = (ViewOderItem3Binding) viewBinding;
            viewOderItem3Binding.getRoot().getContext();
            // The status picks which of btnLeft, btnRight and btnRightGray show, their labels and
            // their listeners, and each listener gets this adapter and the item bound now. A null
            // status, or one outside 0 to 4 and -1, changes none of them, so a recycled view keeps
            // the buttons from its last bind.
            Integer orderStatus2 = orderItem.getOrderStatus();
            if (orderStatus2 != null && orderStatus2.intValue() == 0) {
                // Status 0 shows cancel on the left and pay on the right.
                viewOderItem3Binding.btnLeft.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRight.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRightGray.setVisibility(View.GONE);
                viewOderItem3Binding.btnLeft.setText(cancelOrderLabel);
                viewOderItem3Binding.btnRight.setText(payLabel);
                viewOderItem3Binding.btnLeft.setOnClickListener(new CancelUnpaidOrderClickListener(this, orderItem));
                viewOderItem3Binding.btnRight.setOnClickListener(new PayClickListener(this, orderItem));
            } else if ((orderStatus2 != null && orderStatus2.intValue() == 1) || (orderStatus2 != null && orderStatus2.intValue() == 4)) {
                // Statuses 1 and 4 share one branch that shows only the gray button, labelled
                // cancel.
                viewOderItem3Binding.btnLeft.setVisibility(View.GONE);
                viewOderItem3Binding.btnRight.setVisibility(View.GONE);
                viewOderItem3Binding.btnRightGray.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRightGray.setText(cancelOrderLabel);
                viewOderItem3Binding.btnRightGray.setOnClickListener(new CancelPaidOrderClickListener(this, orderItem));
            } else if (orderStatus2 != null && orderStatus2.intValue() == 2) {
                // Status 2 shows only the right button, for confirming receipt.
                viewOderItem3Binding.btnLeft.setVisibility(View.GONE);
                viewOderItem3Binding.btnRight.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRightGray.setVisibility(View.GONE);
                viewOderItem3Binding.btnRight.setText(confirmReceiptLabel);
                viewOderItem3Binding.btnRight.setOnClickListener(new ConfirmReceiptClickListener(this, orderItem));
            } else if (orderStatus2 != null && orderStatus2.intValue() == 3) {
                // Status 3 shows only the gray button, with the add-cart label.
                viewOderItem3Binding.btnLeft.setVisibility(View.GONE);
                viewOderItem3Binding.btnRight.setVisibility(View.GONE);
                viewOderItem3Binding.btnRightGray.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRightGray.setText(addCartLabel);
                viewOderItem3Binding.btnRightGray.setOnClickListener(new AddOrderToCartClickListener(this, orderItem));
            } else if (orderStatus2 != null && orderStatus2.intValue() == -1) {
                // Status -1 shows delete on the left and the gray button with the add-cart label.
                viewOderItem3Binding.btnLeft.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnRight.setVisibility(View.GONE);
                viewOderItem3Binding.btnRightGray.setVisibility(View.VISIBLE);
                viewOderItem3Binding.btnLeft.setText(deleteOrderLabel);
                viewOderItem3Binding.btnRightGray.setText(addCartLabel);
                viewOderItem3Binding.btnLeft.setOnClickListener(new DeleteOrderClickListener(this, orderItem));
                viewOderItem3Binding.btnRightGray.setOnClickListener(new BuyOrderAgainClickListener(this, orderItem));
            }
            // The receiver name is a fallback: when the order has a store, the store name below
            // overwrites it.
            viewOderItem3Binding.txtStoreName.setText(orderItem.getReceiverName());
            Integer orderStatus3 = orderItem.getOrderStatus();
            // A positive status shows the pay time; zero, negative or no status shows the create
            // time.
            if (orderStatus3 != null && orderStatus3.intValue() > 0) {
                viewOderItem3Binding.txtOrderTimeLabel.setText(payTimeLabel);
                viewOderItem3Binding.txtOrderTime.setText(orderItem.getPayTime());
            } else {
                viewOderItem3Binding.txtOrderTimeLabel.setText(createTimeLabel);
                viewOderItem3Binding.txtOrderTime.setText(orderItem.getCreateTime());
            }
            StoreInfo store = orderItem.getStore();
            if (store != null) {
                // shop_noun shows while the image loads and when the load fails. Without a store
                // the image is not set here, so a recycled row keeps its previous image.
                Glide.with(viewOderItem3Binding.imgStore).load(store.getStoreImg()).placeholder(R.mipmap.shop_noun).error(R.mipmap.shop_noun).into(viewOderItem3Binding.imgStore);
                viewOderItem3Binding.txtStoreName.setText(store.getStoreName());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        ViewGroup.LayoutParams layoutParams;
        // View type 0 maps to view_oder_item_1, type 1 to view_oder_item_2 and every other value
        // to view_oder_item_3. Inflating with a null parent drops the layout root's own params, so
        // each branch sets full width and content height itself.
        if (i == 0) {
            inflate = View.inflate(viewGroup.getContext(), R.layout.view_oder_item_1, null);
            inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            layoutParams = inflate.getLayoutParams();
            // RecyclerView.LayoutParams extends MarginLayoutParams, so this check passes and
            // type-0 rows get a 10dp top gap.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ResourceUtils.instance.dpToPx(10.0f);
            }
            ViewOderItem1Binding viewOderItem1Binding = ViewOderItem1Binding.bind(inflate);
            return new OrderViewHolder(viewOderItem1Binding);
        } else if (i != 1) {
            inflate = View.inflate(viewGroup.getContext(), R.layout.view_oder_item_3, null);
            inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ViewOderItem3Binding viewOderItem3Binding = ViewOderItem3Binding.bind(inflate);
            return new OrderViewHolder(viewOderItem3Binding);
        } else {
            inflate = View.inflate(viewGroup.getContext(), R.layout.view_oder_item_2, null);
            inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ViewOderItem2Binding viewOderItem2Binding = ViewOderItem2Binding.bind(inflate);
            return new OrderViewHolder(viewOderItem2Binding);
        }
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the item's own type, which onCreateViewHolder maps to a layout.
        return this.orders.get(i).getItemType();
    }

    static {
        // Runs once, on first use of the class. ResourceUtils must be able to read resources by
        // then, and later configuration changes do not refresh these labels.
        ResourceUtils resourceUtils = ResourceUtils.instance;
        payLabel = resourceUtils.getString(R.string.pay);
        resourceUtils.getString(R.string.edit_address);
        confirmReceiptLabel = resourceUtils.getString(R.string.confirm_receipt);
        deleteOrderLabel = resourceUtils.getString(R.string.delete_order);
        addCartLabel = resourceUtils.getString(R.string.add_cart);
        resourceUtils.getString(R.string.buy_again);
        createTimeLabel = resourceUtils.getString(R.string.create_datetime);
        payTimeLabel = resourceUtils.getString(R.string.pay_datetime);
        Resources resources = ResourceUtils.resources;
        String[] stringArray = resources.getStringArray(R.array.orderStatusLabel);
        orderStatusLabels = stringArray;
        cancelOrderLabel = resourceUtils.getString(R.string.cancel_order);
    }

    public OrderAdapter2(List<OrderAdapterItem> list) {
        this.orders = list;
    }

    public void setItemClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        // Bound rows use the new value on their next click, because OrderClickHandler reads this
        // field at that time.
        this.itemClickListener = listener;
    }

    public void setPayClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        // PayClickListener reads this field when clicked and skips the call while it is null.
        this.payClickListener = listener;
    }

    public void setAddCartClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        this.addCartClickListener = listener;
    }

    public void setBuyAgainClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        this.buyAgainClickListener = listener;
    }

    public void setCancelClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        this.cancelClickListener = listener;
    }

    public void setConfirmClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        this.confirmClickListener = listener;
    }

    public void setDeleteClickListener(Function2<? super View, ? super OrderAdapterItem, Unit> listener) {
        this.deleteClickListener = listener;
    }

    /** Forwards the pay button of an unpaid order to payClickListener. */
    static final class PayClickListener implements View.OnClickListener {
        /**
         * It holds the adapter rather than its listener, so the pay listener is looked up at click
         * time. The item is the one captured at bind and is not read again by position.
         */
        private final OrderAdapter2 adapter;
        private final OrderAdapterItem item;

        PayClickListener(OrderAdapter2 adapter, OrderAdapterItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (adapter.payClickListener != null) {
                adapter.payClickListener.invoke(view, item);
            }
        }
    }

    /** Hands a row click to the holder's click handler. */
    static final class OrderRootClickListener implements View.OnClickListener {
        /**
         * This is the holder's handler, made once per holder, while this wrapper is rebuilt on
         * each bind.
         */
        private final Function1<View, Unit> handler;

        OrderRootClickListener(Function1<View, Unit> handler) {
            this.handler = handler;
        }

        @Override
        public void onClick(View view) {
            handler.invoke(view);
        }
    }

    /**
     * An inner class, so its handler can reach the enclosing adapter's listener and list.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;
        /**
         * Made once per holder and reused across binds; it finds its row from the holder's
         * position at click time.
         */
        public final Function1<View, Unit> clickListener;

        public OrderViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
            this.clickListener = new OrderClickHandler(OrderAdapter2.this, this);
        }
    }
}
