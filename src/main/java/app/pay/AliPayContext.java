/*
 * Pairs an Activity with an Alipay PayTask built from that same Activity, so payment code can
 * reach both through one object.
 */
package app.pay;

import androidx.activity.ComponentActivity;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝上下文。
 */
public final class AliPayContext {
	public AliPayContext(ComponentActivity activity) {
		this.activity = activity;
		this.payTask = new PayTask(activity);
	}

	/**
	 * 上下文所在的 Activity。
	 */
	public final ComponentActivity activity;

	/**
	 * 支付宝支付工具。
	 */
	public final PayTask payTask;
}
