/*
 * Config callback that caps a CompressConfig at 720 wide by 1280 high, a larger limit than the 600
 * by 600 avatar case.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompressConfigLambda extends Lambda implements Function1 {

	public CompressConfigLambda() {
		super(1);
	}

	@Override
	public Object invoke(Object valueOP) {
		// Casts without a check, so any argument that is not a CompressConfig throws
		// ClassCastException.
		CompressConfig p1 = (CompressConfig) valueOP;
		p1.maxWidth = 720;
		p1.maxHeight = 1280;
		return Unit.INSTANCE;
	}

	public static final CompressConfigLambda instance = new CompressConfigLambda();
}
