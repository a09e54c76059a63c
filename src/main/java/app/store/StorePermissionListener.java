/*
 * Handles clicks on the store detail screen by requesting read access to external storage;
 * StorePermissionHandler then opens the image chooser if access is granted.
 */
package app.store;

import android.view.View;

import com.lorrotia.mall.ui.store.StoreDetailActivity;

public final class StorePermissionListener implements View.OnClickListener {
    public final StoreDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new StorePermissionHandler(activity));
    }

    public StorePermissionListener(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
