/*
 * Config callback that caps a CompressConfig at 600 by 600 pixels and leaves quality, format and
 * filters at their defaults.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarConfigLambda extends Lambda implements Function1 {

	public AvatarConfigLambda() {
		super(1);
	}

	@Override
	public Object invoke(Object valueOP) {
		CompressConfig p1 = (CompressConfig) valueOP;
		p1.maxWidth = 600;
		p1.maxHeight = 600;
		return Unit.INSTANCE;
	}

	/**
	 * The lambda keeps no state, so one shared instance serves all callers.
	 */
	public static final AvatarConfigLambda instance = new AvatarConfigLambda();
}
