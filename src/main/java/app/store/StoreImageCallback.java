/*
 * Receives the image picked for the store and, when a URI is present, posts an AvatarUploadTask
 * coroutine on the store detail activity; a null URI does nothing.
 */
package app.store;

import android.net.Uri;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.ui.util.ContextUtils;

public final class StoreImageCallback implements ChooseImageDialog.ImagePickedCallback {
    public final StoreDetailActivity activity;

    @Override
    public final void onImagePicked(Uri uri) {
        if (uri != null) {
            ContextUtils.post(activity, (scope, cont) -> new AvatarUploadTask(activity, uri).run(cont));
        }
    }

    public StoreImageCallback(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
