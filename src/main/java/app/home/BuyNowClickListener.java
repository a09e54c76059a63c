/*
 * Handles buy-now on the goods detail screen. It converts the loaded ProductDetail into a Product
 * and sets every spec in its price list to a count of 1. It then switches the activity's
 * shopping-cart dialog to ORDER mode, refreshes the submit text and shows the product in the
 * dialog.
 */
package app.home;

import android.view.View;

import app.dialog.ShopCartDialog;
import app.model.Product;
import app.model.ProductDetail;
import app.model.ProductSpec;

import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class BuyNowClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public BuyNowClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsDetailActivity activity = this.activity;
        ProductDetail product = activity.getProduct();
        // Nothing happens until the detail has loaded and getProduct returns non-null; a null
        // price list just skips the count reset.
        if (product != null) {
            Product buyNowProduct = activity.toProduct(product);
            Iterable<ProductSpec> priceList = buyNowProduct.getPriceList();
            if (priceList != null) {
                for (ProductSpec it : priceList) {
                    it.setCount(1);
                }
            }
            ShopCartDialog dialog = activity.getShopCartDialog();
            ShopCartDialog.ShopCartMode mode = ShopCartDialog.ShopCartMode.ORDER;
            dialog.mode = mode;
            dialog.updateSubmitText();
            activity.getShopCartDialog().showProduct(buyNowProduct);
        }
    }
}
