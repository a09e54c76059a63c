/*
 * Builds the Retrofit converter factory for the API. Requests are serialized with a default Gson.
 * Responses are decoded by the same Gson and then checked by ApiResponseConverter, so a failed
 * result code reaches the caller as an exception instead of a value.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConverterFactory extends Converter.Factory {
  public final Gson gson;

  public final GsonConverterFactory converterFactory;

  public ApiConverterFactory() {
    // Gson with default settings
    this.gson = new GsonBuilder().create();
    Objects.requireNonNull(gson, "gson == null");

    // One Gson converter factory serves both directions, so request and response bodies share the
    // same Gson settings.
    this.converterFactory = GsonConverterFactory.create(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations1, Retrofit retrofit) {
    // The Gson converter's adapters come from the shared Gson, which caches them per type.
    return converterFactory.requestBodyConverter(type, annotations, annotations1, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    // The Gson converter for the requested type does the decoding; the wrapper only inspects what
    // it returns.
    return new ApiResponseConverter<>(converterFactory.responseBodyConverter(type, annotations, retrofit));
  }
}
