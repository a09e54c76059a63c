/*
 * Holds one process-wide, mutable callback that receives a PayResult; it is null until assigned.
 */
package app.pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayCallbackHolder {

	public static Function1<? super PayResult, Unit> resultCallback;
}
