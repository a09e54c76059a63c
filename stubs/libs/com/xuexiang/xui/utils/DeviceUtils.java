// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.utils;

import android.os.Build;

public final class DeviceUtils {

    /** Whether the tablet check has been made (callers make it and cache the answer here). */
    public static boolean sIsTabletChecked;
    /** The cached answer of the tablet check. */
    public static boolean sIsTabletValue;

    private DeviceUtils() {
    }

    public static boolean isMeizu() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("meizu");
    }
}
