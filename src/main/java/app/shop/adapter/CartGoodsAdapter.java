/*
 * Binds cart products to rows that show a check mark, name, default price and cover image, plus
 * one number input per price spec. Row taps and long presses go through handlers owned by each
 * holder; count changes and input taps go through listeners created per spec. All of these read
 * the adapter's public callback fields when the event fires. Number inputs are shared across rows
 * through a pool: each bind returns the row's current inputs to the pool, then takes inputs back
 * out for the new specs, creating new ones only when the pool is empty.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewGoodsCartItemBinding;
import com.lorrotia.mall.databinding.ViewNumberInputBinding;
import com.lorrotia.mall.view.GoodsNumberInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public final class CartGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CartProduct> dataList;
    /**
     * Spare number inputs released by earlier binds. The pool is shared by every row, so an input
     * taken out of one row can reappear in another.
     */
    public final LinkedList<GoodsNumberInput> inputPool;

    /**
     * 监听商品选择
     */
    public Function4<? super View, ? super Integer, ? super Boolean, ? super CartProduct, Unit> onItemSelectCallback;

    /**
     * 监听商品长按
     */
    public Function2<? super View, ? super CartProduct, Unit> onItemLongClickCallback;
    /**
     * Called with the input view, product, spec and new count when a spec row's count changes.
     */
    public Function4<? super View, ? super CartProduct, ? super CartProductSpecItem, ? super Integer, Unit> onCountChangeCallback;
    /**
     * Called with the input view, product, spec and the input's current count when the count area
     * is tapped.
     */
    public Function4<? super View, ? super CartProduct, ? super CartProductSpecItem, ? super Integer, Unit> onInputClickCallback;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int position) {
        CartGoodsHolder holder = (CartGoodsHolder) holder2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        var item = dataList.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        final var binding = holder.binding;

        // A flag of exactly 1 shows the pressed check image; null or any other value shows the
        // plain one.
        final var selectFlag = item.getSelectFlag();
        if (selectFlag != null && selectFlag == 1) {
            binding.imgCheck.setImageResource(R.mipmap.select_pressed);
        } else {
            binding.imgCheck.setImageResource(R.mipmap.select);
        }

        binding.txtGoodsName.setText(item.getProductName());
        // The price text is the default spec's price in the money_symbol format. Without a spec
        // list, null is passed as the format argument.
        binding.txtGoodsPrice.setText(binding.getRoot().getContext()
                .getString(R.string.money_symbol,
                        item.getPriceDTO() == null ? null : getDefaultPriceText(
                                item.getPriceDTO())));
        Glide.with(binding.imgGoodsCover)
                .load(item.getImgUrl())
                .into(binding.imgGoodsCover);

        // New listeners are set on every bind, but they wrap the holder's own handlers, which find
        // the product by position when fired.
        binding.imgCheck.setOnClickListener(new CartItemCheckClickListener(holder.checkClickHandler));
        binding.getRoot().setOnLongClickListener(new CartItemLongClickListener(holder.longClickHandler));
        LinearLayout listGoodsSpec = holder.binding.listGoodsSpec;
        Intrinsics.checkNotNullExpressionValue(listGoodsSpec, "binding.listGoodsSpec");
        // Recycle the previous spec rows so they can be reused below
        // Every child of listGoodsSpec must be a GoodsNumberInput, or this cast fails.
        for (int i = 0; i < listGoodsSpec.getChildCount(); i++) {
            inputPool.add((GoodsNumberInput) listGoodsSpec.getChildAt(i));
        }
        holder.binding.listGoodsSpec.removeAllViews();
        final var specList = item.getPriceDTO();
        if (specList != null) {
            for (final var spec : specList) {
                final var specContainer = binding.listGoodsSpec;
                final var context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // A pooled input is reused when one is available. On an empty pool, poll returns
                // null and a new input is created.
                var goodsNumberInput = this.inputPool.poll();
                if (goodsNumberInput == null) {
                    goodsNumberInput = new GoodsNumberInput(context);
                }
                goodsNumberInput.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                goodsNumberInput.setPadding(
                        0,
                        ResourceUtils.instance.dpToPx(10.0f),
                        0,
                        ResourceUtils.instance.dpToPx(10.0f)
                );
                goodsNumberInput.setBackground(context.getDrawable(R.drawable.bg_white_width_divider));
                goodsNumberInput.setLabelText(Intrinsics.stringPlus(spec.getUnit(), " / 价格"));
                // The row price is unit price times added quantity, e.g. 2.50 with addNum 3 gives
                // 7.50, shown after the currency prefix.
                final var sum = spec.getProductPrice().multiply(new java.math.BigDecimal(spec.getAddNum()));
                goodsNumberInput.setPriceText(Intrinsics.stringPlus("\uffe5",
                        sum == null ? null : sum.toPlainString()));
                // The pooled input still holds the previous row's listener, which the new count
                // would otherwise fire; it is dropped before the count and replaced after it.
                goodsNumberInput.setOnCountChangeListener(null);
                goodsNumberInput.setCountAndText(spec.getAddNum());

                goodsNumberInput.setOnCountChangeListener(new CartCountChangeListener(this, goodsNumberInput, item, spec));
                goodsNumberInput.setOnInputClickListener(new CartInputClickListener(this, goodsNumberInput, item, spec));
                ViewNumberInputBinding numberInputBinding = goodsNumberInput.numberInputBinding;
                if (numberInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numberInputBinding");
                    throw null;
                }
                final var editText = numberInputBinding.txtCount;
                Intrinsics.checkNotNullExpressionValue(editText, "numberInputBinding.txtCount");
                // TYPE_NULL and no focus in touch mode keep the soft keyboard from opening, so the
                // count cannot be typed into this field directly.
                editText.setInputType(InputType.TYPE_NULL);
                editText.setFocusableInTouchMode(false);
                // Each spec adds one input, so the container's child count equals the spec count
                // until the next bind recycles them into the pool.
                specContainer.addView(goodsNumberInput);
            }
        }
    }

    /**
     * 默认规格的价格，没有默认规格时取第一个
     */
    private String getDefaultPriceText(final List<CartProductSpecItem> priceList) {
        // An empty list gives null. Otherwise the first spec with isDefault 1 wins, e.g. [price 5
        // not default, price 8 default] gives "8"; with no default, the first spec's price is
        // used.
        if (priceList.isEmpty()) {
            return null;
        }
        CartProductSpecItem spec = null;
        for (final var candidate : priceList) {
            if (candidate.isDefault() == 1) {
                spec = candidate;
                break;
            }
        }
        if (spec == null) {
            spec = priceList.get(0);
        }
        final BigDecimal price = spec.getProductPrice();
        return price == null ? null : price.toPlainString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without a parent, so layout params are set by hand to fill the list
        // width and wrap the content height.
        final var viewItem = View.inflate(parent.getContext(), R.layout.view_goods_cart_item, null);
        viewItem.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        Intrinsics.checkNotNullExpressionValue(viewItem, "viewItem");
        ViewGoodsCartItemBinding bind = ViewGoodsCartItemBinding.bind(viewItem);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(it)");
        return new CartGoodsHolder(bind);
    }

    public final class CartGoodsHolder extends RecyclerView.ViewHolder {
        public final Function1<View, Unit> checkClickHandler;
        public final Function1<View, Boolean> longClickHandler;
        public final ViewGoodsCartItemBinding binding;

        public CartGoodsHolder(final ViewGoodsCartItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
            // These handlers are made once per holder and reused across binds; they take the
            // product from the holder's position at event time.
            this.checkClickHandler = new CartCheckClickListener(CartGoodsAdapter.this, this);
            this.longClickHandler = new CartLongClickListener(CartGoodsAdapter.this, this);
        }
    }

    public CartGoodsAdapter(final List<CartProduct> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        // The list is kept by reference, so changes to it appear once the adapter is notified.
        this.dataList = list;
        this.inputPool = new LinkedList<>();
    }
}
