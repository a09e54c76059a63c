// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.utils;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to whole pixels for the context's screen density. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
