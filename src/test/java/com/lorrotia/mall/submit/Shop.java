/*
 * Test-side HTTP client for the in-memory MallServer, used to set up and check backend state. call
 * builds a request to server.url() plus the given path, adds the X-Token header when
 * PrefsHolder.prefs holds a token, and posts the body if one is given. It parses the reply as a
 * JSON object; form, addToCart and order are built on it. signInNewAccount stores a fresh token in
 * those same prefs, so every later call here acts as that account.
 */
package com.lorrotia.mall.submit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.util.PrefsHolder;
import app.util.StringCache;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.backend.MallServer;

/** The backend as the tests see it: requests with the stored token, for set-up and for checking state. */
final class Shop {
    private Shop() {
    }

    static JsonObject call(MallServer server, String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        String token = PrefsHolder.prefs.getString("token", null);
        if (token != null) {
            request.header("X-Token", token);
        }
        if (body != null) {
            // With no body the builder stays a GET, which matters because the stub routes by
            // method: "GET /api/product/cart/queryNoPage" must be called with a null body.
            request.post(body);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // try-with-resources closes the response; a reply that is not a JSON object makes
            // getAsJsonObject throw instead of returning.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static JsonObject form(MallServer server, String path, String... pairs) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // pairs are read as name, value alternately, so ("phone", p) gives one field; an odd count
        // throws ArrayIndexOutOfBoundsException at pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        return call(server, path, form.build());
    }

    static void addToCart(MallServer server, long productId, long priceId, int count) throws IOException {
        // productId travels in the query string and the spec with its count as a one-element JSON
        // array; in the stub a count of 0 removes that spec from the cart.
        call(server, "api/product/cart/add?productId=" + productId, RequestBody.create(
                "[{\"addNum\":" + count + ",\"priceId\":" + priceId + "}]", MediaType.get("application/json")));
    }

    static JsonObject order(MallServer server, String orderNo) throws IOException {
        // Returns only the envelope's data member, the order record itself.
        return form(server, "api/order/orderDetail", "orderNo", orderNo).getAsJsonObject("data");
    }

    /** Registers and signs in an account of its own (no stores, empty cart). */
    static void signInNewAccount(MallServer server, String phone) throws IOException {
        form(server, "api/user/send/verifycode", "phone", phone);
        // The verify code is read back through server.lastVerifyCode right after the send step
        // issued it; the password is always "123456", reused by the login below.
        form(server, "api/user/register", "phone", phone, "verifyCode", server.lastVerifyCode(phone), "password", "123456");
        String token = form(server, "api/user/login", "phone", phone, "password", "123456")
                .getAsJsonObject("data").get("token").getAsString();
        // commit() writes synchronously, so the very next call already sends the new token.
        PrefsHolder.prefs.edit().putString("token", token).commit();
        StringCache.cachedValue = null;
    }
}
