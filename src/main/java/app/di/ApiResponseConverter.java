/*
 * Wraps another response converter. It decodes the body with that converter, then throws
 * ApiException with getMsg when the result is an ApiResult whose code is not 0.
 */
package app.di;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiResponseConverter<T> implements Converter {

    public final Converter<ResponseBody, T> delegate;

    public ApiResponseConverter(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(Object aResponseBody) throws IOException {
        ResponseBody responseBody = (ResponseBody) aResponseBody;
        T t = this.delegate.convert(responseBody);
        // Null results and types other than ApiResult pass through unchecked. Only code 0 counts
        // as success, so a code of 1 throws.
        if (t != null && t instanceof ApiResult) {
            ApiResult apiResult = (ApiResult)t;
            if (apiResult.getCode() != 0) {
                throw new ApiException(apiResult.getMsg());
            }
        }
        return t;
    }
}
