/*
 * Shows a product list framed by optional header and footer views in one RecyclerView: headers
 * first, then one row per product, then footers. View types encode which slot a position falls in,
 * and onCreateViewHolder reverses that encoding to wrap the matching header or footer view or to
 * inflate a product row. Product rows show name, total price across specs, a spec summary and a
 * cover image. Header and footer holders are never bound.
 */
package app.shop.adapter;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.CartProduct;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewOderItem2Binding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class OrderGoodsAdapter extends RecyclerView.Adapter {
    public final List<CartProduct> orders;
    /**
     * Headers and footers start empty. Views added to these lists become rows, each used directly
     * as its holder's item view.
     */
    public final List<View> headerViews;
    public final List<View> footerViews;

    // Headers use their position as view type, goods rows share headers + footers, footers follow after the headers.
    @Override
    public int getItemViewType(final int position) {
        // Example with 2 headers, 3 products and 1 footer: positions 0 and 1 give types 0 and 1,
        // positions 2 to 4 give type 3, and position 5 gives 5 - 3 = 2, the first footer.
        if (position < headerViews.size()) {
            return position;
        }

        if (position < (headerViews.size() + orders.size())) {
            // This type is one past the last footer type, so it never collides with a header or
            // footer index.
            return headerViews.size() + footerViews.size();
        }

        return position - orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final RecyclerView.ViewHolder holder;
        // Types below the header count pick a header. The next footer-count types pick a footer by
        // offset. Anything higher is a product row.
        if (viewType < headerViews.size()) {
            holder = new OrderGoodsHolder(headerViews.get(viewType));
        } else if (viewType < headerViews.size() + footerViews.size()) {
            holder = new OrderGoodsHolder(this.footerViews.get(viewType - headerViews.size()));
        } else {
            final View viewItem = View.inflate(parent.getContext(), R.layout.view_oder_item_2, null);
            viewItem.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            Intrinsics.checkNotNullExpressionValue(viewItem, "viewItem");
            holder = new OrderGoodsHolder(viewItem);
        }
        return holder;
    }

    public final class OrderGoodsHolder extends RecyclerView.ViewHolder {

        /**
         * Bound lazily on the first product bind; it stays null for header and footer holders.
         */
        public ViewOderItem2Binding binding;

        public OrderGoodsHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public OrderGoodsAdapter(final List<CartProduct> goodsList) {
        Intrinsics.checkNotNullParameter(goodsList, "goodsList");
        this.orders = goodsList;
        this.headerViews = new ArrayList<>();
        this.footerViews = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.headerViews.size() + this.footerViews.size() + this.orders.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int position) {
        OrderGoodsHolder holder = (OrderGoodsHolder) holder2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only product positions are bound; header and footer rows keep whatever their views
        // already show.
        if (position >= headerViews.size() && position < headerViews.size() + orders.size()) {
            // With 2 headers, position 3 is product index 1.
            final var goodsIndex = position - this.headerViews.size();
            if (holder.binding == null) {
                holder.binding = ViewOderItem2Binding.bind(holder.itemView);
            }

            Intrinsics.checkNotNull(holder.binding);
            ViewGroup root = holder.binding.getRoot();
            // The first product gets the top background drawable; the rest get plain white.
            if (goodsIndex == 0) {
                root.setBackgroundResource(R.drawable.bg_order_item_top);
            } else {
                root.setBackgroundColor(Color.WHITE);
            }
            final var goodsItem = orders.get(goodsIndex);
            if (holder.binding == null) {
                return;
            }

            var context = holder.itemView.getContext();
            root = holder.binding.getRoot();
            if (goodsIndex == 0) {
                root.setBackgroundResource(R.drawable.bg_order_item_top);
            } else {
                root.setBackgroundColor(Color.WHITE);
            }
            holder.binding.txtGoodsName.setText(goodsItem.getProductName());
            // The total is the sum over all specs of price times quantity, e.g. 2 x 5.00 plus 1 x
            // 3.00 gives 13.00.
            holder.binding.txtOrderPrice.setText(context.getString(R.string.money_symbol, getTotalPriceOfGoods(goodsItem).toString()));
            StringBuilder sb = new StringBuilder();
            var index = 0;
            final var itemSpec = goodsItem.getPriceDTO();

            if (itemSpec != null) {
                for (final var spec : itemSpec) {
                    // The separator goes before every spec but the first, giving text such as
                    // "2*box / 1*bag".
                    if (index++ > 0) {
                        sb.append(" / ");
                    }
                    sb.append(spec.getAddNum()).append(Intrinsics.stringPlus("*", spec.getUnit()));
                }
            }

            holder.binding.txtSpecs.setText(sb.toString());
            Glide.with(holder.binding.imageCover)
                    .load(goodsItem.getImgUrl())
                    .into(holder.binding.imageCover);
        }
    }

    private BigDecimal getTotalPriceOfGoods(final CartProduct goods) {
        // The sum starts at zero, so a product with no spec list totals 0.
        var sum = BigDecimal.ZERO;
        final var itemSpec = goods.getPriceDTO();
        if (itemSpec != null) {
            for (final var spec : itemSpec) {
                sum = sum.add(spec.getProductPrice().multiply(new BigDecimal(spec.getAddNum())));
            }
        }
        return sum;
    }
}
