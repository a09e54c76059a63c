/*
 * Adapts order submission to buying one product directly. parseArguments takes the product as a
 * Parcelable. fetchProducts returns it as the only list entry without any network call.
 * createOrder turns its price specs into request parameters for the chosen store.
 * onSaveInstanceState stores the product under the key parseArguments reads.
 */
package com.lorrotia.mall.ui.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.api.OrderApi;
import app.cart.params.OrderNowParams;
import app.cart.params.PriceItem;
import app.di.ApiException;
import app.di.ApiResult;
import app.model.CartProduct;
import app.model.CartProductSpecItem;
import app.model.StoreInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SubmitOrderNowActivity extends SubmitOrderActivity {
    public CartProduct cartProduct;

    @Override
    public Object createOrder(StoreInfo store, Continuation<? super ApiResult<String>> continuation) {
        CartProduct cartProduct = this.cartProduct;
        // With no product set, this throws ApiException instead of returning a result.
        if (cartProduct == null) {
            throw new ApiException("下单商品为空");
        }
        List priceDTO = cartProduct.getPriceDTO();
        ArrayList<PriceItem> priceItems;
        // A null spec list stays null and is passed to OrderNowParams unchanged.
        if (priceDTO == null) {
            priceItems = null;
        } else {
            // Capacity comes from collectionSizeOrDefault, with 10 as the fallback.
            priceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceDTO, 10));
            for (CartProductSpecItem specItem : (Iterable<CartProductSpecItem>) priceDTO) {
                // Each spec contributes its quantity and price id, so addNum 2 with priceId 31
                // becomes PriceItem(2, 31).
                Integer addNum = new Integer(specItem.getAddNum());
                long priceId = specItem.getPriceId();
                priceItems.add(new PriceItem(addNum, priceId));
            }
        }

        OrderApi orderService = this.getOrderService();
        long productId = cartProduct.getProductId();
        long storeId = store.getId();
        OrderNowParams params = new OrderNowParams(productId, storeId, priceItems);
        return orderService.submitDetailPage(params, continuation);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        cartProduct = (CartProduct) bundle.getParcelable("cart_product");
    }

    @Override
    public Object fetchProducts(Continuation<? super ApiResult<List<CartProduct>>> continuation) {
        // Without a product, this returns an empty list with code 0 and an empty message.
        List<CartProduct> items = new ArrayList<>();
        CartProduct current = this.cartProduct;
        if (current != null) {
            items.add(current);
        }

        return new ApiResult<>(0, "", items);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cart_product", this.cartProduct);
    }
}
