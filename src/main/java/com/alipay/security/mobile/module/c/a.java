/*
 * Stores and loads string values encrypted by c under the password from c.a(), reading the stored
 * hex through e.a and writing a one-entry key map through e.a. Both methods lock on this class, so
 * reads and writes do not interleave.
 */
package com.alipay.security.mobile.module.c;

import android.content.Context;

import com.alipay.security.mobile.module.a.a_2;

import java.util.HashMap;

/**
 * 加密数据的读写。
 */
public class a {
    public static String a(Context context, String name, String key) {
        synchronized (a.class) {
            String result = null;
            // A null context, or a name, key or stored value flagged by a_2.a, gives null; so does
            // any Throwable from storage or decryption.
            if (context != null && !a_2.a(name) && !a_2.a(key)) {
                try {
                    String stored = e.a(context, name, key, "");
                    if (a_2.a(stored)) {
                        return null;
                    }
                    result = com.alipay.security.mobile.module.a.a.c.b(
                            com.alipay.security.mobile.module.a.a.c.a(), stored);
                } catch (Throwable th) {
                }
                return result;
            }
            return null;
        }
    }


    public static void a(Context context, String name, String key, String value) {
        synchronized (a.class) {
            if (!a_2.a(name) && !a_2.a(key) && context != null) {
                try {
                    // A null value makes c.a return null, and that null is what gets stored; all
                    // failures are swallowed, so callers cannot tell whether the write happened.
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

}
