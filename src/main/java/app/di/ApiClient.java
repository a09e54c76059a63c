package app.di;

import com.lorrotia.mall.application.NtApplication;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.net.api.hook.LoginDialogAuthenticator;
import app.net.api.hook.TokenInterceptor;

import o.r_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import r.f0.b.k;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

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
        Retrofit retrofitInstance = retrofit;
        Objects.requireNonNull(retrofitInstance);
        int i = 0;
        // Only interfaces can back a dynamic proxy, so any class fails with an
        // IllegalArgumentException.
        if (cls.isInterface()) {
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(cls);
            // Walks the whole super-interface tree breadth first, because a generic parent
            // interface is rejected just like a generic service type.
            while (!arrayDeque.isEmpty()) {
                Class current = (Class) arrayDeque.removeFirst();
                if (current.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(current.getName());
                    if (current != cls) {
                        message.append(" which is an interface of ");
                        message.append(cls.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(arrayDeque, current.getInterfaces());
            }
            // With eager validation every method is parsed now, so a bad annotation fails here and
            // not on the first call.
            if (retrofitInstance.validateEagerly) {
                Platform platform = Platform.PLATFORM;
                Method[] declaredMethods = cls.getDeclaredMethods();
                int length = declaredMethods.length;
                while (i < length) {
                    Method method = declaredMethods[i];
                    i++;
                    // Default methods on platforms with Java 8 types, and static methods, have no
                    // HTTP mapping, so they are skipped.
                    if (!((!platform.hasJava8Types || !method.isDefault()) ? false : true) && !Modifier.isStatic(method.getModifiers())) {
                        retrofitInstance.loadServiceMethod(method);
                    }
                }
            }
            return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new r.z(retrofitInstance, cls));
        }
        throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    static {
        // OkHttp client with the token header, the auth dialog and 30 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The token interceptor runs before every call and adds the stored token as a header.
        builder.d.add(new TokenInterceptor());
        NtApplication ntApplication = NtApplication.EMPTY;
        NtApplication application = NtApplication.getInstance();
        // On an auth challenge the authenticator shows the login dialog and returns no retry
        // request.
        builder.m = new LoginDialogAuthenticator(application);
        builder.r = true;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 30 seconds; checkDuration rejects negative or
        // overflowing values.
        builder.s = Util.checkDuration("timeout", 30L, timeUnit);
        builder.t = Util.checkDuration("timeout", 30L, timeUnit);
        builder.u = Util.checkDuration("timeout", 30L, timeUnit);
        r_2 delegate = r_2.a;
        builder.f_3 = new o.d_2(delegate);
        client = new OkHttpClient(builder);
        Platform platform = Platform.PLATFORM;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Converter order matters: Retrofit asks each factory in turn, so these run after
        // BuiltInConverters and before OptionalConverterFactory.
        arrayList.add(new k());
        arrayList.add(new ApiConverterFactory());
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, "https://api.shop.example/");
        HttpUrl baseUrl = urlBuilder.build();
        // Relative endpoint paths resolve against the base URL, so it must end in "/" or its last
        // segment would be replaced.
        if (!"".equals(baseUrl.pathSegments.get(baseUrl.pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList arrayList3 = new ArrayList(arrayList2);
        CallAdapter.Factory defaultFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // User call adapters come first, then the CompletableFuture adapter when Java 8 types
        // exist, and the default adapter last.
        arrayList3.addAll(platform.hasJava8Types ? Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, defaultFactory) : Collections.singletonList(defaultFactory));
        ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        arrayList4.add(new BuiltInConverters());
        arrayList4.addAll(arrayList);
        arrayList4.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so factories cannot be added after construction;
        // eager validation is off.
        retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor, false);
    }
}
