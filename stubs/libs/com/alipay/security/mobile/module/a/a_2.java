// Stand-in for Alipay security-SDK internals, written for this project; not the SDK's code.
package com.alipay.security.mobile.module.a;

/** String checks used by the copied SDK files. */
public final class a_2 {

    private a_2() {
    }

    /** Whether the text is null or only blanks. */
    public static boolean a(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Whether the text is non-null and holds no control characters. */
    public static boolean c(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (Character.isISOControl(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
