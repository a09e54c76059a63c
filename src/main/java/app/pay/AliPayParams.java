/*
 * Immutable holder for one Alipay order string, with equality, hashing and text form all based on
 * that one field.
 */
package app.pay;

import kotlin.jvm.internal.Intrinsics;

/**
 * 支付宝订单参数。
 */
public final class AliPayParams {
	public AliPayParams(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	/** orderInfo 为完整的符合支付宝参数规范的订单信息。 */
	public final String orderInfo;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AliPayParams))
			return false;
		@SuppressWarnings("UnnecessaryLocalVariable")
		AliPayParams that = (AliPayParams) o;
		if (!Intrinsics.areEqual(this.orderInfo, that.orderInfo))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Requires a non-null orderInfo; a null one throws NullPointerException here.
		return orderInfo.hashCode();
	}

	@Override
	public String toString() {
		return "AliPayParams(orderInfo=" + orderInfo + ')';
	}
}
