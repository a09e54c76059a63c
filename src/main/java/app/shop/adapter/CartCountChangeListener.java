/*
 * Relays a count change from one spec row's number input to the cart adapter's count callback. It
 * passes that input, the product and the spec the row was bound to.
 */
package app.shop.adapter;

import app.model.CartProduct;
import app.model.CartProductSpecItem;
import com.lorrotia.mall.view.GoodsNumberInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartCountChangeListener extends Lambda implements Function1 {

    public final CartGoodsAdapter adapter;
    public final GoodsNumberInput goodsInput;
    public final CartProduct item;
    public final CartProductSpecItem priceSpec;

    public CartCountChangeListener(
            final CartGoodsAdapter adapter,
            final GoodsNumberInput goodsNumberInput,
            final CartProduct cartProduct,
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
        // The new count arrives boxed as a Number and is passed on as an int. Nothing happens when
        // the adapter has no count callback.
        final var count = ((Number) obj).intValue();
        final var onCountChange = this.adapter.onCountChangeCallback;
        if (onCountChange != null) {
            onCountChange.invoke(goodsInput, this.item, this.priceSpec, count);
        }
        return Unit.INSTANCE;
    }
}
