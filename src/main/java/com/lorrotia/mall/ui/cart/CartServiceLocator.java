/*
 * Produces a CartApi on demand from ApiClient. GoodsCartActivity passes the shared INSTANCE to a
 * Kotlin lazy, so the API object is created only when the cart service is first read.
 */
package com.lorrotia.mall.ui.cart;

import app.api.CartApi;
import app.di.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartServiceLocator extends Lambda<CartApi> implements Function0<CartApi> {
    public static final CartServiceLocator INSTANCE = new CartServiceLocator();

    @Override
    public CartApi invoke() {
        return ApiClient.INSTANCE.create(CartApi.class);
    }

    public CartServiceLocator() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
