/*
 * Coroutine body that compresses the image at a Uri for avatar use, capped at 600 by 600 through
 * AvatarConfigLambda. It keeps the context and Uri, and create copies them into a fresh instance
 * for each new completion. Both invoke and invokeSuspend call ContextUtils.compressImage directly
 * and return its result, with no suspension point of their own.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorrotia.mall.utils.CompressorUtils$compressAvatar$4", f = "CompressorUtils.kt", l = {}, m = "invokeSuspend")
public final class AvatarCompressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public final Uri uri;

	@Override
	public Object invoke(Object scope, Object valueOP) {
		Continuation p2 = (Continuation) valueOP;
		Context context = this.context;
		Uri uri = this.uri;
		if (p2 != null)
			p2.getContext();
		kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
		return app.ui.util.ContextUtils.compressImage(context, uri, AvatarConfigLambda.instance);
	}

	// Arity 2 matches Function2: a scope argument plus the completion continuation.
	public AvatarCompressLambda(Context context, Uri uri, Continuation<? super AvatarCompressLambda> completion) {
		super(2, (Continuation) completion);
		this.context = context;
		this.uri = uri;
	}

	@Override
	public final Continuation<Unit> create(Object value,
			Continuation<?> completion) {
		// Builds a new instance bound to the given completion; the value argument is not used.
		return (Continuation<Unit>) (Continuation) new AvatarCompressLambda(
			this.context, this.uri, (Continuation) completion);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		// Rethrows if the resumed value carries a failure, before any compression starts.
		kotlin.ResultKt.throwOnFailure($result);
		return app.ui.util.ContextUtils.compressImage(context, uri, AvatarConfigLambda.instance);
	}
}
