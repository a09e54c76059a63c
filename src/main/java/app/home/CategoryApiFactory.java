/*
 * Lazy initializer that creates a ConfigApi through ApiClient.INSTANCE.create each time it is
 * invoked. HomeFragment wraps the shared INSTANCE in a lazy, so each fragment creates it once.
 */
package app.home;

import app.api.ConfigApi;
import app.di.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryApiFactory extends Lambda<ConfigApi> implements Function0<ConfigApi> {
    public static final CategoryApiFactory INSTANCE = new CategoryApiFactory();

    public CategoryApiFactory() {
        super(0);
    }

    @Override
    public ConfigApi invoke() {
        return (ConfigApi) ApiClient.INSTANCE.create(ConfigApi.class);
    }
}
