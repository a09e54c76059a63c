// Stand-in for the Umeng analytics SDK (com.umeng.analytics), written for this project; not the SDK's code.
package com.umeng.analytics;

import android.util.Log;

/** Sends nothing: only logs the call. */
public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
        Log.i(TAG, "onProfileSignIn");
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "onProfileSignOff");
    }
}
