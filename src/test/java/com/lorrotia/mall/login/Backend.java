/*
 * Posts the phone and password as a form to the login endpoint of a running MallServer and returns
 * the integer "code" field of the JSON reply. The tests read 0 as a successful login and any other
 * value as a refusal. The try-with-resources closes the response even when reading or parsing
 * throws.
 */
package com.lorrotia.mall.login;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

/** Asks the backend stand-in directly whether a phone and password log in (its reply code). */
final class Backend {
    private Backend() {
    }

    static int loginCode(MallServer server, String phone, String password) throws IOException {
        Request request = new Request.Builder().url(server.url() + "api/user/login")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .get("code").getAsInt();
        }
    }
}
