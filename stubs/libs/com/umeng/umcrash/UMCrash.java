// Stand-in for the Umeng crash SDK (com.umeng.umcrash), written for this project; not the SDK's code.
package com.umeng.umcrash;

import android.util.Log;

/** Sends nothing: only logs the error. */
public final class UMCrash {

    private static final String TAG = "UMCrash";

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.w(TAG, type, e);
    }
}
