/*
 * Count-change callback for one spec row in ShopCartDialog: it stores the new count in the spec,
 * then refreshes that row's price and the dialog's total.
 */
package app.dialog;

import com.lorrotia.mall.view.GoodsNumberInput;

import app.model.ProductSpec;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoodsCountChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GoodsNumberInput input;
    public final ProductSpec goodsSpec;
    public final ShopCartDialog dialog;

    @Override
    public Unit invoke(Object p1) {
        // The count arrives boxed as an Object and must be a Number.
        int num = ((Number) p1).intValue();

        this.goodsSpec.setCount(num);

        GoodsNumberInput it = this.input;
        BigDecimal productPrice = this.goodsSpec.getProductPrice();
        // A spec without a price throws NullPointerException here.
        Intrinsics.checkNotNull(productPrice);
        BigDecimal totalPrice = productPrice.multiply(new BigDecimal(this.goodsSpec.getCount()));
        // Example: price 12.50 and count 3 give "￥37.50"; toPlainString keeps large values out of
        // exponent notation.
        it.setPriceText(Intrinsics.stringPlus("￥", totalPrice == null ? null : totalPrice.toPlainString()));
        // Called after setCount, because updateTotalPrice reads the count of every spec.
        this.dialog.updateTotalPrice();

        return Unit.INSTANCE;
    }

    public GoodsCountChangeHandler(ProductSpec goodsSpec, GoodsNumberInput input, ShopCartDialog dialog) {
        super(1);
        this.goodsSpec = goodsSpec;
        this.input = input;
        this.dialog = dialog;
    }
}
