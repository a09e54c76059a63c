/*
 * Sets up the intent for StoreDetailActivity.start: it puts mode 0 into the intent before launch
 * and returns Unit, as the Kotlin function type requires.
 */
package app.store;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultModeIntentInitializer extends Lambda implements Function1 {
    /**
     * The lambda captures nothing, so one shared instance serves every launch.
     */
    public static final DefaultModeIntentInitializer INSTANCE = new DefaultModeIntentInitializer();

    public DefaultModeIntentInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$startActivityForResult");
        intent.putExtra("mode", 0);
        return Unit.INSTANCE;
    }
}
