/*
 * Lazy initializer that creates a ProductApi through ApiClient.INSTANCE.create on each invoke.
 * HomeFragment's homeApi lazy keeps the one instance it uses.
 */
package app.home;

import app.api.ProductApi;
import app.di.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeApiFactory extends Lambda<ProductApi> implements Function0<ProductApi> {
    public static final HomeApiFactory INSTANCE = new HomeApiFactory();

    public HomeApiFactory() {
        super(0);
    }

    @Override
    public ProductApi invoke() {
        return (ProductApi) ApiClient.INSTANCE.create(ProductApi.class);
    }
}
