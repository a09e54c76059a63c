// Stand-in for Alipay security-SDK internals, written for this project; not the SDK's code.
package com.alipay.security.mobile.module.a;

/** File reader of the copied SDK files; the stand-in reads nothing. */
public final class b {

    private b() {
    }

    public static String a(String dir, String fileName) {
        return "";
    }
}
