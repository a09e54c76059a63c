package com.lorrotia.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PrefsHolder;
import app.util.StringCache;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

/**
 * What the tests share: the backend stand-in on a port of this machine that the app's base-URL
 * setting points at, a clean token state, signing in the seeded account, and idling the main
 * looper until work on other threads has come back.
 */
public final class AppTestSupport {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";
    private static final int PORT = freePort();

    static {
        System.setProperty("mall.api.baseUrl", "http://127.0.0.1:" + PORT + "/");
    }

    private AppTestSupport() {
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh backend (seed data only) and no stored token. */
    public static MallServer startBackend() {
        PrefsHolder.prefs.edit().clear().commit();
        StringCache.cachedValue = null;
        return MallServer.start(PORT);
    }

    /** Signs the seeded account in on the backend and stores its token as the app does. */
    public static String signIn(MallServer server) throws IOException {
        Request request = new Request.Builder().url(server.url() + "api/user/login")
                .post(new FormBody.Builder().add("phone", PHONE).add("password", PASSWORD).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            PrefsHolder.prefs.edit().putString("token", token).commit();
            StringCache.cachedValue = null;
            return token;
        }
    }

    /** Idles the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Like idleUntil, with the main looper's clock moved on 100 ms a round, so animations, timers and delayed posts run too. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        return idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }
}
