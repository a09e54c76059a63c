/*
 * Shows products as RecyclerView rows with name, price, cover image and a red badge counting how
 * many units of the product are in the cart. Callers give the list and layout mode at
 * construction, push cart contents through updateCartProducts, and may set onItemClick and
 * onAddClick. Cart state lives in cartProductMap, read both when binding badges and by the add
 * button, which copies cart quantities into the product's specs before handing it to onAddClick.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.model.Product;
import app.model.ProductSpec;
import app.util.ResourceUtils;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ViewGoodsItemBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 商品列表适配器
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    public final List<Product> goodsList;

    // 布局模式
    // 1 宽度铺满，其他为固定 140dp 宽度
    public final int layoutMode;

    /**
     * Cart entries keyed by product id, replaced as a whole by updateCartProducts; a product
     * missing here has nothing in the cart.
     */
    public final Map<Long, CartProduct> cartProductMap = new LinkedHashMap<>();

    /**
     * Both callbacks get the tapped view, adapter position and product; while null, a tap does
     * nothing further.
     */
    public Function3<? super View, ? super Integer, ? super Product, Unit> onItemClick;

    public Function3<? super View, ? super Integer, ? super Product, Unit> onAddClick;

    /**
     * Bit 2 of defaultMask overrides layoutMode with 1: mask 2 gives full-width rows whatever
     * layoutMode is, while mask 0 with layoutMode 0 gives 140dp-wide rows.
     */
    public GoodsAdapter(List<Product> list, int layoutMode, int defaultMask) {
        this.goodsList = list;
        // 未传入布局模式时默认为 1
        this.layoutMode = (defaultMask & 2) != 0 ? 1 : layoutMode;
    }

    /**
     * 根据商品的加购数量刷新数量标红
     */
    public final void updateCartProducts(List<CartProduct> cartProductList) {
        // Clearing first drops products no longer in the cart; if two entries share a product id,
        // the later one wins.
        cartProductMap.clear();
        for (CartProduct item : cartProductList) {
            cartProductMap.put(item.getProductId(), item);
        }
        // Every row is rebound so each badge reflects the new cart.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return goodsList.size();
    }

    public void loadImage(ImageView imgGoods, String imgUrl) {
        // 设置图片地址作为加载对象
        Glide.with(imgGoods).asDrawable().load(imgUrl).centerCrop().into(imgGoods);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        Product item = goodsList.get(position);
        holder.binding.txtGoodsName.setText(item.getProductName());

        holder.binding.txtGoodsPrice.setText(holder.itemView.getContext()
                .getString(R.string.money_symbol, String.valueOf(item.getProductPrice())));
        //  判断购物车是否有这个商品
        CartProduct goods = cartProductMap.get(item.getProductId());
        if (goods == null) {
            // 没有就隐藏红点
            holder.binding.txtRedDot.setVisibility(View.GONE);
            // Clearing the text stops a recycled holder from carrying over an old count.
            holder.binding.txtRedDot.setText(null);
        } else {
            holder.binding.txtRedDot.setVisibility(View.VISIBLE);
            // The badge sums addNum over the cart entry's specs, e.g. specs with 2 and 3 show 5; a
            // null spec list shows 0 with the badge still visible.
            int totalNum = 0;
            List<CartProductSpecItem> priceList = goods.getPriceDTO();
            if (priceList != null) {
                for (CartProductSpecItem priceItem : priceList) {
                    totalNum += priceItem.getAddNum();
                }
            }
            holder.binding.txtRedDot.setText(String.valueOf(totalNum));
        }
        // Listeners are reattached on each bind but only delegate to the holder's functions, which
        // read the row position at click time.
        holder.binding.imgPlus.setOnClickListener(holder.plusClickListener::invoke);
        holder.binding.getRoot().setOnClickListener(holder.itemClickListener::invoke);
        loadImage(holder.binding.imgCover, item.getImgUrl());
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.layoutMode;
        // Inflated without a parent, so layout params are set here: -1 is MATCH_PARENT and -2
        // WRAP_CONTENT.
        View viewItem = View.inflate(parent.getContext(), R.layout.view_goods_item,null);
        if (i == 1) {
            viewItem.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new GoodsViewHolder(viewItem);
        } else {
            // Fixed 140dp width, converted to pixels, with height wrapping the content.
            viewItem.setLayoutParams(new RecyclerView.LayoutParams(ResourceUtils.instance.dpToPx(140f), -2));
            return new GoodsViewHolder(viewItem);
        }
    }

    /**
     * Creates the item binding and both click functions once per holder; the functions read the
     * adapter's list, cart map and callbacks when they run.
     */
    public final class GoodsViewHolder extends RecyclerView.ViewHolder {

        public final ViewGoodsItemBinding binding;

        public final Function1<View, Unit> plusClickListener;

        public final Function1<View, Unit> itemClickListener;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.binding = ViewGoodsItemBinding.bind(itemView);

            // 点击商品加购按钮
            this.plusClickListener = new Function1<View, Unit>() {

                @Override
                public Unit invoke(View view) {
                    // Changes the spec counts on the Product object in goodsList itself, so
                    // onAddClick receives counts preset from the cart.
                    Product product = goodsList.get(getAdapterPosition());
                    CartProduct cartProduct = cartProductMap.get(product.getProductId());
                    if (cartProduct == null) {
                        // 购物车不存在的仔情况，商品传入默认值为1
                        List<ProductSpec> priceList = product.getPriceList();
                        if (priceList != null) {
                            for (ProductSpec priceItem : priceList) {
                                priceItem.setCount(1);
                            }
                        }
                    } else {
                        // 购物车有的情况下，按购物车中对应价格规格的加购数量设置商品数量。
                        List<CartProductSpecItem> cartProductPriceList = cartProduct.getPriceDTO();
                        List<ProductSpec> priceList = product.getPriceList();
                        if (priceList != null) {
                            // Each spec takes the addNum of the cart spec with the same priceId,
                            // else 1; e.g. a cart spec with priceId 7 and addNum 3 turns specs 7
                            // and 8 into 3 and 1.
                            for (ProductSpec priceItem : priceList) {
                                CartProductSpecItem cartSpec = null;
                                if (cartProductPriceList != null) {
                                    for (CartProductSpecItem item : cartProductPriceList) {
                                        if (item.getPriceId() == priceItem.getPriceId()) {
                                            cartSpec = item;
                                            break;
                                        }
                                    }
                                }

                                priceItem.setCount(cartSpec == null ? 1 : cartSpec.getAddNum());
                            }
                        }
                    }
                    Function3 onAddClick = GoodsAdapter.this.onAddClick;
                    if (onAddClick != null) {
                        onAddClick.invoke(
                                view,
                                getAdapterPosition(),
                                product
                        );
                    }
                    return Unit.INSTANCE;
                }
            };

            // 点击商品
            this.itemClickListener = new Function1<View, Unit>() {

                @Override
                public Unit invoke(View view) {
                    // The product is looked up at tap time so it matches the row currently shown.
                    Function3 onItemClick = GoodsAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(
                                view,
                                getAdapterPosition(),
                                goodsList.get(getAdapterPosition()));
                    }
                    return Unit.INSTANCE;
                }
            };
        }
    }

}
