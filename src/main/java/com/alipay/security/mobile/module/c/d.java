/*
 * Transforms value with c.a, using c.a() as its first argument, and hands e.a a one-entry map from
 * key to the result for the store called name.
 */
package com.alipay.security.mobile.module.c;

import android.content.Context;

import com.alipay.security.mobile.module.a.a_2;

import java.util.HashMap;

public final class d {

    public static synchronized void a(Context context, String name, String key, String value) {
        // Skipped silently when context is null or a_2.a returns true for name or key; any
        // Throwable below is dropped, so the caller never learns of a failure.
        if (!a_2.a(name) && !a_2.a(key) && context != null) {
            try {
                String encrypted = com.alipay.security.mobile.module.a.a.c.a(
                        com.alipay.security.mobile.module.a.a.c.a(), value);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(key, encrypted);
                e.a(context, name, hashMap);
            } catch (Throwable th) {
            }
        }
    }

}
