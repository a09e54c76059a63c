/*
 * Supplies a new Gson on each invoke; PayActivity wraps INSTANCE in a lazy, so it runs at most
 * once per activity.
 */
package com.lorrotia.mall.ui.order;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayGsonProvider extends Lambda implements Function0 {
    public static final PayGsonProvider INSTANCE = new PayGsonProvider();

    @Override
    public Object invoke() {
        return new Gson();
    }

    public PayGsonProvider() {
        super(0);
    }
}
