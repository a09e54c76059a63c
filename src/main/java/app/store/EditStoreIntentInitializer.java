/*
 * Sets up the intent for editing an existing store: it puts mode 1 into the intent and attaches
 * the captured StoreInfo under "store" before launch.
 */
package app.store;

import android.content.Intent;

import app.model.StoreInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditStoreIntentInitializer extends Lambda implements Function1 {
    public final StoreInfo store;

    public EditStoreIntentInitializer(StoreInfo storeInfo) {
        super(1);
        this.store = storeInfo;
    }

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$startActivityForResult");
        intent.putExtra("mode", 1);
        // The fragment's result handler reads a store back as a Parcelable under the same "store"
        // key.
        intent.putExtra("store", this.store);
        return Unit.INSTANCE;
    }
}
