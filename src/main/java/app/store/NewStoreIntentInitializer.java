/*
 * Sets up the intent for the fragment's title-bar add action: it puts mode 0 into the intent,
 * which StoreSubmitListener treats as creating a new store, and returns Unit.
 */
package app.store;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewStoreIntentInitializer extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so a single shared instance is reused.
     */
    public static final NewStoreIntentInitializer INSTANCE = new NewStoreIntentInitializer();

    public NewStoreIntentInitializer() {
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
