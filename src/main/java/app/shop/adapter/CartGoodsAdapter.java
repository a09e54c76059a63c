package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.util.ResourceUtils;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewGoodsCartItemBinding;
import com.lorrotia.mall.databinding.ViewNumberInputBinding;
import com.lorrotia.mall.view.GoodsNumberInput;
import n.i_2;
import n.m.a.l_2;
import n.m.a.p_2;
import n.m.a.r_2;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows cart products, with one number input per price spec. The spec inputs are pooled so
 * rebinding a row reuses them.
 */
public final class CartGoodsAdapter extends RecyclerView.e {
    public final List<CartProduct> dataList;
    public final LinkedList<GoodsNumberInput> inputPool;

    /**
     * 监听商品选择
     */
    public r_2<? super View, ? super Integer, ? super Boolean, ? super CartProduct, i_2> onItemSelectCallback;

    /**
     * 监听商品长按
     */
    public p_2<? super View, ? super CartProduct, i_2> onItemLongClickCallback;
    public r_2<? super View, ? super CartProduct, ? super CartProductSpecItem, ? super Integer, i_2> onCountChangeCallback;
    public r_2<? super View, ? super CartProduct, ? super CartProductSpecItem, ? super Integer, i_2> onInputClickCallback;

    @Override
    public int a() {
        return dataList.size();
    }

    @Override
    public void e(final RecyclerView.a0 holder2, final int position) {
        CartGoodsHolder holder = (CartGoodsHolder) holder2;
        n.m.b.g.e(holder, "holder");
        var item = dataList.get(position);
        n.m.b.g.e(item, "item");
        final var binding = holder.binding;

        final var selectFlag = item.getSelectFlag();
        // A null or any other value counts as not selected.
        if (selectFlag != null && selectFlag == 1) {
            binding.imgCheck.setImageResource(R.mipmap.select_pressed);
        } else {
            binding.imgCheck.setImageResource(R.mipmap.select);
        }

        binding.txtGoodsName.setText(item.getProductName());
        binding.txtGoodsPrice.setText(binding.getRoot().getContext()
                .getString(R.string.money_symbol,
                        item.getPriceDTO() == null ? null : getDefaultPriceText(
                                item.getPriceDTO())));
        d.c.a.b.f(binding.imgGoodsCover)
                .o(item.getImgUrl())
                .y(binding.imgGoodsCover);

        binding.imgCheck.setOnClickListener(new FunctionClickListener(holder.checkClickHandler));
        binding.getRoot().setOnLongClickListener(new FunctionLongClickListener(holder.longClickHandler));
        LinearLayout listGoodsSpec = holder.binding.listGoodsSpec;
        n.m.b.g.d(listGoodsSpec, "binding.listGoodsSpec");
        // Recycle the previous spec rows so they can be reused below
        l.h.j.w children = new l.h.j.w(listGoodsSpec);
        // Every child of listGoodsSpec must be a GoodsNumberInput, or this cast fails.
        while (children.hasNext()) {
            inputPool.add((GoodsNumberInput) children.next());
        }
        // The children are removed only after all of them have been pooled, so none is lost.
        holder.binding.listGoodsSpec.removeAllViews();
        final var specList = item.getPriceDTO();
        if (specList != null) {
            for (final var spec : specList) {
                final var specContainer = binding.listGoodsSpec;
                final var context = holder.b.getContext();
                n.m.b.g.d(context, "itemView.context");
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
                Object obj = l.h.c.a.a_4;
                goodsNumberInput.setBackground(context.getDrawable(R.drawable.bg_white_width_divider));
                goodsNumberInput.setLabelText(n.m.b.g.i(spec.getUnit(), " / 价格"));
                // The row price is the unit price times the added count, for example 5 x 3 = 15.
                final var sum = spec.getProductPrice().multiply(new java.math.BigDecimal(spec.getAddNum()));
                goodsNumberInput.setPriceText(n.m.b.g.i("\uffe5",
                        sum == null ? null : sum.toPlainString()));
                goodsNumberInput.setCountAndText(spec.getAddNum());

                goodsNumberInput.setOnCountChangeListener(new CartCountChangeListener(this, goodsNumberInput, item, spec));
                goodsNumberInput.setOnInputClickListener(new CartInputClickListener(this, goodsNumberInput, item, spec));
                ViewNumberInputBinding numberInputBinding = goodsNumberInput.numberInputBinding;
                if (numberInputBinding == null) {
                    n.m.b.g.k("numberInputBinding");
                    throw null;
                }
                final var editText = numberInputBinding.txtCount;
                n.m.b.g.d(editText, "numberInputBinding.txtCount");
                // Typing is turned off; a tap goes through the input-click callback instead.
                editText.setInputType(0);
                editText.setFocusableInTouchMode(false);
                specContainer.addView(goodsNumberInput);
            }
        }
    }

    /**
     * 默认规格的价格，没有默认规格时取第一个
     */
    private String getDefaultPriceText(final List<CartProductSpecItem> priceList) {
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
    public RecyclerView.a0 f(final ViewGroup parent, final int viewType) {
        n.m.b.g.e(parent, "parent");
        final var viewItem = View.inflate(parent.getContext(), R.layout.view_goods_cart_item, null);
        viewItem.setLayoutParams(new RecyclerView.n_2(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        n.m.b.g.d(viewItem, "viewItem");
        ViewGoodsCartItemBinding bind = ViewGoodsCartItemBinding.bind(viewItem);
        n.m.b.g.d(bind, "bind(it)");
        return new CartGoodsHolder(bind);
    }

    public final class CartGoodsHolder extends RecyclerView.a0 {
        public final l_2<View, i_2> checkClickHandler;
        public final l_2<View, Boolean> longClickHandler;
        public final ViewGoodsCartItemBinding binding;

        public CartGoodsHolder(final ViewGoodsCartItemBinding binding) {
            super(binding.getRoot());
            n.m.b.g.e(CartGoodsAdapter.this, "this$0");
            n.m.b.g.e(binding, "binding");

            this.binding = binding;
            this.checkClickHandler = new CartCheckClickListener(CartGoodsAdapter.this, this);
            this.longClickHandler = new CartLongClickListener(CartGoodsAdapter.this, this);
        }
    }

    public CartGoodsAdapter(final List<CartProduct> list) {
        n.m.b.g.e(list, "dataList");
        this.dataList = list;
        this.inputPool = new LinkedList<>();
    }
}
