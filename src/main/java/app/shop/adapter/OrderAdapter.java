/*
 * Lists an order's items in a RecyclerView, optionally framed by fixed header views before them
 * and footer views after. Positions run headers, then goodsList items, then footers;
 * getItemViewType folds this into view types that onCreateViewHolder maps back to a header view, a
 * footer view or a newly inflated item row. Only item rows are filled with data, and the item
 * binding is made lazily, so header and footer holders never bind the item layout.
 */
package app.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.OrderItem;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewOderItem2Binding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * 订单商品适配器，可带头部和尾部视图
 */
public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<OrderItem> goodsList;

    /**
     * Each view's index in this list is its view type, and the view itself becomes the row.
     */
    public final List<View> headerViews = new ArrayList<>();

    public final List<View> footerViews = new ArrayList<>();

    public OrderAdapter(List<OrderItem> list) {
        this.goodsList = list;
    }

    /**
     * Rows are headers plus items plus footers, e.g. 2 + 3 + 1 = 6.
     */
    public int getItemCount() {
        int size = headerViews.size();
        int i = footerViews.size();
        int i3 = size + i;
        return goodsList.size() + i3;
    }

    /**
     * 头部视图按位置作为类型，商品项共用一种类型，尾部视图的类型接在头部之后
     */
    public int getItemViewType(int i) {
        int i2 = i;
        // Header types equal their position, all items share type H+F, and footer types are
        // position minus item count, giving H to H+F-1; with 2 headers, 3 items and 1 footer,
        // positions 0,1 give 0,1, positions 2 to 4 give 3, and position 5 gives 2.
        if (i >= headerViews.size()) {
            int size = headerViews.size();
            if (i < goodsList.size() + size) {
                return headerViews.size() + footerViews.size();
            }
            return i2 - goodsList.size();
        }
        return i2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types below the header count pick a header by index, the next footer-count types pick a
        // footer, and the shared item type inflates a new row.
        if (viewType < headerViews.size()) {
            return new OrderViewHolder(headerViews.get(viewType));
        } else if (viewType < footerViews.size() + headerViews.size()) {
            return new OrderViewHolder(footerViews.get(viewType - headerViews.size()));
        } else {
            View viewItem = View.inflate(parent.getContext(), R.layout.view_oder_item_2, null);
            viewItem.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            OrderViewHolder viewHolder = new OrderViewHolder(viewItem);
            return viewHolder;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        int i2 = position;
        // Header and footer rows keep their own content and are not touched here.
        if (i2 >= headerViews.size()) {
            int size = headerViews.size();
            if (i2 < goodsList.size() + size) {
                int i3 = position - headerViews.size();
                OrderItem item = goodsList.get(i3);
                ViewOderItem2Binding binding = orderHolder.bindingLazy.getValue();
                // Backgrounds join the items into one card: a single item gets the full
                // background, otherwise the first gets the top, the last the bottom and the rest
                // plain white, e.g. with 3 items 0 top, 1 white, 2 bottom.
                if (goodsList.size() <= 1) {
                    binding.getRoot().setBackgroundResource(R.drawable.bg_order_item);
                } else if (i3 == 0) {
                    // 第一项
                    binding.getRoot().setBackgroundResource(R.drawable.bg_order_item_top);
                } else if (i3 == goodsList.size() - 1) {
                    // 最后一项
                    binding.getRoot().setBackgroundResource(R.drawable.bg_order_item_bottom);
                } else {
                    // Setting a color also replaces any top or bottom drawable left from an
                    // earlier bind of this recycled holder.
                    binding.getRoot().setBackgroundColor(Color.WHITE);
                }
                binding.txtGoodsName.setText(item.getProductName());
                binding.txtOrderPrice.setText(
                        binding.getRoot().getContext().getString(R.string.money_symbol, item.getProductAmount()));
                binding.txtSpecs.setText(item.getSpecItemDesc());
                com.bumptech.glide.Glide.with(binding.imageCover).load(item.getProductImg()).into(binding.imageCover);

            }
        }
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created on the first getValue, which only onBindViewHolder calls, and only for item
         * rows.
         */
        public final Lazy<ViewOderItem2Binding> bindingLazy;

        public OrderViewHolder(View itemView) {
            super(itemView);

            this.bindingLazy = kotlin.LazyKt.lazy(new OrderBindingProvider(
                    itemView));
        }

        // 首次使用时才绑定条目布局
        final class OrderBindingProvider implements Function0<ViewOderItem2Binding> {

            private final View itemView;

            public OrderBindingProvider(View view) {

                this.itemView = view;
            }

            @Override
            public ViewOderItem2Binding invoke() {
                return ViewOderItem2Binding.bind(this.itemView);
            }
        }
    }

}
