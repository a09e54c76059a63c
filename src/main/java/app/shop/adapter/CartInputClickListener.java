/*
 * Relays a tap on a spec row's number input to the cart adapter's input-tap callback. It passes
 * the input view, the product and spec it was bound to, and the count the input holds at the
 * moment of the tap.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import com.lorrotia.mall.view.GoodsNumberInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 输入点击
 */
public final class CartInputClickListener extends Lambda implements Function1 {
    public final GoodsNumberInput goodsInput;
    public final CartProductSpecItem priceSpec;
    public final CartProduct item;
    public final CartGoodsAdapter adapter;

    public CartInputClickListener(
            final CartGoodsAdapter adapter, final GoodsNumberInput goodsNumberInput, final CartProduct cartProduct,
            final CartProductSpecItem cartProductSpecItem
    ) {
        super(1);
        this.adapter = adapter;
        this.goodsInput = goodsNumberInput;
        this.item = cartProduct;
        this.priceSpec = cartProductSpecItem;
    }

    @Override
    public Object invoke(final Object obj) {
        // The tapped view is only checked for null; the callback receives the stored input rather
        // than the tapped view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final var onClickCallBack = this.adapter.onInputClickCallback;
        if (onClickCallBack != null) {
            final var goodsNumberInput = this.goodsInput;
            onClickCallBack.invoke(
                this.goodsInput,
                this.item,
                this.priceSpec,
                goodsNumberInput.getCount()
            );
        }
        return Unit.INSTANCE;
    }
}
