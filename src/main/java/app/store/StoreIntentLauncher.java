package app.store;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the image chooser dialog start activities from the store detail screen so results come back
 * to it.
 */
public final class StoreIntentLauncher implements ChooseImageDialog.ActivityLauncher {
    public final StoreDetailActivity activity;

    public StoreIntentLauncher(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }

    @Override
    public final void launch(Intent intent, int requestCode) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        // The request code is passed on unchanged so the result can be matched.
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
