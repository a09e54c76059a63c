package app.store;

import android.net.Uri;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.ui.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uploads a picked store avatar; a cancelled pick gives null and does nothing.
 */
public final class StoreImageCallback implements ChooseImageDialog.ImagePickedCallback {
    public final StoreDetailActivity activity;

    @Override
    public final void onImagePicked(Uri uri) {
        StoreDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (uri != null) {
            int defaultMode = StoreDetailActivity.DEFAULT_MODE;
            // The upload runs as a task tied to the activity.
            ContextUtils.post(activity, (scope, cont) -> new AvatarUploadTask(activity, uri).run(cont));
        }
    }

    public StoreImageCallback(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
