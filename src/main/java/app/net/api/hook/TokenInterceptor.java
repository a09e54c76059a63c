/*
 * Adds an X-Token header with the saved login token to each outgoing request. The token is read
 * once from preferences into StringCache and reused after that.
 */
package app.net.api.hook;

import app.util.PrefsHolder;
import app.util.StringCache;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // The "token" preference is read only while the cache is empty. With no saved token, the
    // request proceeds unchanged.
    if (StringCache.cachedValue == null) {
      PrefsHolder holder = PrefsHolder.instance;
      StringCache.cachedValue = PrefsHolder.prefs.getString("token", null);
    }
    if (StringCache.cachedValue == null) {
      return chain.proceed(chain.request());
    }

    Request request = chain.request();
    Objects.requireNonNull(request);

    Request.Builder builder = request.newBuilder();

    if (StringCache.cachedValue == null) {
      PrefsHolder holder = PrefsHolder.instance;
      StringCache.cachedValue = PrefsHolder.prefs.getString("token", null);
    }
    builder.header("X-Token", StringCache.cachedValue);

    return chain.proceed(builder.build());
  }

}
