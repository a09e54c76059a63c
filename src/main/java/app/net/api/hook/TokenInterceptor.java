package app.net.api.hook;

import app.util.PrefsHolder;
import app.util.StringCache;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the stored login token to each request as an "X-Token" header.
 */
public class TokenInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // The token is read from preferences once and then cached; clearing the cache forces a reread.
    if (StringCache.CACHED_VALUE == null) {
      PrefsHolder holder = PrefsHolder.INSTANCE;
      StringCache.CACHED_VALUE = PrefsHolder.prefs.getString("token", null);
    }
    // Without a stored token the request goes out unchanged.
    if (StringCache.CACHED_VALUE == null) {
      RealInterceptorChain realChain = (RealInterceptorChain) chain;
      return realChain.proceed(realChain.request);
    }

    RealInterceptorChain realChain = (RealInterceptorChain) chain;
    Request request = realChain.request;
    Objects.requireNonNull(request);

    Request.Builder builder = new Request.Builder(request);

    if (StringCache.CACHED_VALUE == null) {
      PrefsHolder holder = PrefsHolder.INSTANCE;
      StringCache.CACHED_VALUE = PrefsHolder.prefs.getString("token", null);
    }
    builder.b("X-Token", StringCache.CACHED_VALUE);

    // Proceeds with the same chain state, changing only the request.
    return realChain.proceed(builder.build(), realChain.b, realChain.c);
  }

}
