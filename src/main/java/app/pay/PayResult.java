/*
 * Mutable value type for a payment outcome: a numeric code plus a message, compared, hashed and
 * printed by both fields.
 */
package app.pay;

import kotlin.jvm.internal.Intrinsics;

/**
 * 支付结果。
 */
public final class PayResult {
	/**
	 * @param code 错误代码。
	 * @param errorMsg 提示信息。
	 */
	public PayResult(int code, String errorMsg) {
		this.code = code;
		this.errorMsg = errorMsg;
	}

	/** 错误代码。 */
	public int code;
	/** 提示信息。 */
	public String errorMsg;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PayResult))
			return false;
		@SuppressWarnings("UnnecessaryLocalVariable")
		PayResult that = (PayResult) o;
		if (this.code != that.code)
			return false;
		// Intrinsics.areEqual treats two null messages as equal, which matches hashCode mapping a
		// null message to 0.
		if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = code;
		// Combines the fields with a multiplier of 31: code 1 with a null message gives 31 * 1 + 0
		// = 31.
		result = (31 * result) + (errorMsg == null ? 0 : errorMsg.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "PayResult(code=" + code + ", errorMsg=" + errorMsg + ')';
	}
}
