// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this project; not the SDK's code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** No payment can be made in this build: every payment answers "cancelled by the user", i.e. unpaid. */
public class PayTask {

    private static final String TAG = "PayTask";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i(TAG, "payV2: no payment in this build, answering unpaid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
