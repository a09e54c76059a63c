// Stand-in for Alipay security-SDK internals, written for this project; not the SDK's code.
package com.alipay.security.mobile.module.a.a;

/** Text-to-bytes helper of the copied SDK files; the stand-in turns nothing into bytes. */
public final class a {

    private a() {
    }

    public static byte[] a(String s) {
        return new byte[0];
    }
}
