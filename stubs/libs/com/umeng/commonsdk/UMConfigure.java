// Stand-in for the Umeng common SDK (com.umeng.commonsdk), written for this project; not the SDK's code.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Sets nothing up: only logs the call. */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        Log.i(TAG, "preInit, channel " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init, channel " + channel);
    }
}
