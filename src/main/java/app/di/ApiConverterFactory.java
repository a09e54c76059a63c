package app.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import app.di.GsonConverterFactory;
import retrofit2.converter.gson.GsonRequestBodyConverter;
import retrofit2.converter.gson.GsonResponseBodyConverter;

/**
 * Serializes request bodies with Gson and wraps response parsing so API error codes become
 * exceptions.
 */
public class ApiConverterFactory extends Converter.Factory {
  public final Gson gson;

  public final GsonConverterFactory converterFactory;

  /**
   * Builds a Gson equivalent to new GsonBuilder().create(): default excluder, identity field
   * names, default long policy.
   */
  public ApiConverterFactory() {
    Excluder excluder = Excluder.DEFAULT;
    LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();

    List<TypeAdapterFactory> factories = new ArrayList<>();

    List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();

    // Gson with default settings, built the same way GsonBuilder would build it
    List<TypeAdapterFactory> builderFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
    // Mirrors GsonBuilder ordering: plain factories reversed, then hierarchy factories reversed;
    // both lists are empty here.
    builderFactories.addAll(factories);
    Collections.reverse(builderFactories);
    List<TypeAdapterFactory> hierarchyFactoriesReversed = new ArrayList<>(hierarchyFactories);
    Collections.reverse(hierarchyFactoriesReversed);
    builderFactories.addAll(hierarchyFactoriesReversed);

    // Flags keep GsonBuilder defaults, including HTML escaping on, nulls not serialized and no
    // lenient parsing.
    this.gson = new Gson(excluder, fieldNamingPolicy, instanceCreators,
            false, false, false,
            true, false, false,
            false, longSerializationPolicy,null,
            2, 2,
            factories, hierarchyFactories, builderFactories);
    Objects.requireNonNull(gson, "gson == null");

    this.converterFactory = new GsonConverterFactory(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations1, Retrofit retrofit) {
    GsonConverterFactory factory = converterFactory;
    // Adapters come from the shared Gson, which caches them per type.
    TypeAdapter adapter = factory.gson.getAdapter(new TypeToken(type));
    return new GsonRequestBodyConverter<>(factory.gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    GsonConverterFactory factory = converterFactory;

    TypeAdapter adapter = factory.gson.getAdapter(new TypeToken(type));
    // Every response goes through ApiResponseConverter, so any ApiResult body with an error code
    // throws before the caller sees it.
    return new ApiResponseConverter<>(new GsonResponseBodyConverter(factory.gson, adapter));
  }
}
