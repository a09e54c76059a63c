/*
 * Handles a product-spec choice on the goods detail screen as a Kotlin three-argument function. It
 * ignores its first argument and takes the product and the chosen specs. Type 0 turns each spec
 * into a count and price-id pair and posts an add-to-cart coroutine. Type 1 closes the cart
 * dialog, copies the specs into a cart product and opens the order-now screen with it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.cart.params.CartParams;
import app.home.AddToCartCoroutineKt;
import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.model.Product;
import app.model.ProductSpec;
import app.ui.util.ContextUtils;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;
import com.lorrotia.mall.ui.order.SubmitOrderNowActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpecSelectionCallback extends Lambda implements Function3 {
    public final Object activity;
    // 0: add the chosen specs to the cart, 1: open the order page for them
    public final int type;

    public SpecSelectionCallback(int type, Object activity) {
        super(3);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (type != 0) {
            if (type == 1) {
                Product product = (Product) p2;
                List list = (List) p3;
                Intrinsics.checkNotNullParameter(list, "productSpecs");
                // A null product or an empty list skips all work. A null list throws in the check
                // above instead.
                if (!(product == null || list.isEmpty())) {
                    GoodsDetailActivity goodsDetailActivity = (GoodsDetailActivity) this.activity;
                    goodsDetailActivity.getShopCartDialog().dismiss();
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ProductSpec productSpec = (ProductSpec) it.next();
                        int count = productSpec.getCount();
                        String unit = productSpec.getUnit();
                        BigDecimal productOriginPrice = productSpec.getProductOriginPrice();
                        Integer sort = productSpec.getSort();
                        long priceId = productSpec.getPriceId();
                        BigDecimal productPrice = productSpec.getProductPrice();
                        // A spec with no price fails here, after the dialog has already closed and
                        // before any screen opens.
                        Intrinsics.checkNotNull(productPrice);
                        Integer isDefault = productSpec.isDefault();
                        // A null isDefault becomes 0. For example, a spec with count 2, price id
                        // 10 and no default flag yields an item with count 2, price id 10, default
                        // 0 and null in the sixth slot.
                        arrayList.add(new CartProductSpecItem(count, unit, productOriginPrice, sort, priceId, null, productPrice, isDefault == null ? 0 : isDefault.intValue()));
                    }
                    CartProduct cartProduct = new CartProduct(product.getImgUrl(), product.getProductId(), null, product.getProductName(), arrayList, null, 0);
                    Intent intent = new Intent(goodsDetailActivity, SubmitOrderNowActivity.class);
                    // The receiving screen must read the product under this same key.
                    intent.putExtra("cart_product", cartProduct);
                    goodsDetailActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        Product product = (Product) p2;
        List list = (List) p3;
        Intrinsics.checkNotNullParameter(list, "productSpecs");
        if (!(product == null || list.isEmpty())) {
            GoodsDetailActivity goodsDetailActivity = (GoodsDetailActivity) this.activity;
            // Only the id is captured by the posted lambda, not the product object.
            long productId = product.getProductId();
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductSpec productSpec = (ProductSpec) it.next();
                // For example, specs with counts 2 and 1 and price ids 10 and 11 become
                // CartParams(2, 10) and CartParams(1, 11).
                arrayList.add(new CartParams(productSpec.getCount(), productSpec.getPriceId()));
            }
            // The lambda ignores its scope and passes its continuation to addToCartCoroutine along
            // with the activity, the params and the product id.
            ContextUtils.post(goodsDetailActivity, (scope, cont) -> AddToCartCoroutineKt.addToCartCoroutine(goodsDetailActivity, arrayList, productId, cont));
        }
        return Unit.INSTANCE;
    }
}
