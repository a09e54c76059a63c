/*
 * Callback of the spec-picker dialog: it takes the chosen spec item and count, updates that cart
 * line through GoodsCartActivity.changeQuantity, then dismisses the dialog.
 */
package app.cart;

import android.content.DialogInterface;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

import app.model.CartProductSpecItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the chosen product spec and count, then closes the dialog.
 */
public final class ProductSpecSelectedAction extends Lambda<Unit>
        implements Function3<DialogInterface, CartProductSpecItem, Integer, Unit> {
    public final GoodsCartActivity activity;

    public ProductSpecSelectedAction(GoodsCartActivity activity) {
        super(3);
        this.activity = activity;
    }

    /**
     * @param dialog DialogInterface
     * @param productSpec 已选规格
     * @param count 购买数量
     */
    @Override
    public Unit invoke(DialogInterface dialog, CartProductSpecItem productSpec, Integer count) {
        long priceId = productSpec.getPriceId();
        Long productId = productSpec.getProductId();
        // A spec without a productId throws NullPointerException here, before changeQuantity runs
        // and before dismiss, so the dialog stays open.
        Objects.requireNonNull(productId);
        // Passes the price id, the count unboxed to int and the product id; a null count would
        // throw during unboxing.
        GoodsCartActivity.changeQuantity(activity, priceId, count.intValue(), productId);
        dialog.dismiss();

        return Unit.INSTANCE;
    }
}
