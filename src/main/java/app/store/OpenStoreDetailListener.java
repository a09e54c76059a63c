/*
 * Handles a click on the store chooser screen that opens the store detail screen in mode 0 under
 * request code 1. It builds the intent inline rather than through StoreDetailActivity.start, with
 * the same mode extra that NewStoreIntentInitializer writes.
 */
package app.store;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.lorrotia.mall.ui.store.ChooseStoreActivity;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStoreDetailListener implements View.OnClickListener {
    public final ChooseStoreActivity activity;

    public OpenStoreDetailListener(ChooseStoreActivity chooseStoreActivity) {
        this.activity = chooseStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intent intent = new Intent(componentActivity, StoreDetailActivity.class);
        Intrinsics.checkNotNullParameter(intent, "$this$startActivityForResult");
        intent.putExtra("mode", 0);
        // The result returns to ChooseStoreActivity's onActivityResult under request code 1.
        componentActivity.startActivityForResult(intent, 1);
    }
}
