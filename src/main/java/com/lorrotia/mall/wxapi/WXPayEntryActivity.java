/*
 * Opened by the pay SDK with a result. onCreate hands the intent to handleIntent, which calls back
 * into onResp. onResp turns the error code into a PayResult, passes it once to the stored callback
 * and finishes.
 */
package com.lorrotia.mall.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayCallbackHolder;
import app.pay.PayResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives WeChat Pay's answer and hands it to the callback WxPayRequest left in PayCallbackHolder.
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResult result;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Success gives code 0 with an empty message, a user cancel gives -2, and any other
            // error code gives -1.
            result = new PayResult(0, "");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = new PayResult(-2, "订单取消支付");
        } else {
            result = new PayResult(-1, "订单支付失败");
        }
        Function1<? super PayResult, Unit> callback = PayCallbackHolder.resultCallback;
        // Cleared before the call so a later response cannot reach the same callback again. With
        // no callback stored, the result is dropped.
        PayCallbackHolder.resultCallback = null;
        if (callback != null) {
            callback.invoke(result);
        }
        // Finishes in every case, so this activity never stays on screen.
        finish();
    }
}
