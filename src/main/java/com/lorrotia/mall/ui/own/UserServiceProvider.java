/*
 * Lazy factory for PasswordActivity: invoke asks ApiClient to create a UserApi, and the lazy
 * wrapper keeps that first result.
 */
package com.lorrotia.mall.ui.own;

import app.api.UserApi;
import app.di.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserServiceProvider extends Lambda implements Function0 {
    public static final UserServiceProvider INSTANCE = new UserServiceProvider();

    @Override
    public Object invoke() {
        return ApiClient.INSTANCE.create(UserApi.class);
    }

    public UserServiceProvider() {
        super(0);
    }
}
