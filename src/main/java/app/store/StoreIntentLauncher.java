/*
 * Lets the image-choosing dialog launch its intents through the store detail activity, so each
 * result arrives in that activity's onActivityResult with the dialog's request code.
 */
package app.store;

import android.content.Intent;


import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.StoreDetailActivity;

public final class StoreIntentLauncher implements ChooseImageDialog.ActivityLauncher {
    public final StoreDetailActivity activity;

    public StoreIntentLauncher(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }

    @Override
    public final void launch(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }
}
