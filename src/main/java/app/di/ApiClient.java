package app.di;

import com.lorrotia.mall.application.NtApplication;

import java.util.concurrent.TimeUnit;

import app.net.api.hook.LoginDialogAuthenticator;
import app.net.api.hook.TokenInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one OkHttp client and one Retrofit instance, both built once in the static initializer
 * when the class is first used.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static final OkHttpClient client;
    public static final Retrofit retrofit;
    /**
     * Builds a service proxy the same way Retrofit.create does, using the shared retrofit
     * instance.
     */
    public final <T> T create(Class<T> cls) {
        return retrofit.create(cls);
    }
    /**
     * The backend's base URL; the system property "mall.api.baseUrl" points it elsewhere (the
     * backend stand-in on this machine, for tests and hand runs).
     */
    public static final String BASE_URL = System.getProperty("mall.api.baseUrl", "https://api.shop.example/");

    static {
        // OkHttp client with the token header, the auth dialog and 30 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The token interceptor runs before every call and adds the stored token as a header.
        builder.addInterceptor(new TokenInterceptor());
        NtApplication application = NtApplication.getInstance();
        // On an auth challenge the authenticator shows the login dialog and returns no retry
        // request.
        builder.authenticator(new LoginDialogAuthenticator(application));
        builder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 30 seconds.
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        client = builder.build();
        // Converter order matters: Retrofit asks each factory in turn, so these run after
        // its built-in converters and before its Optional converter.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new ApiConverterFactory())
                .build();
    }
}
