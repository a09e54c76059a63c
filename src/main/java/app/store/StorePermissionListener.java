package app.store;

import android.view.View;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests storage read permission before the store avatar chooser opens.
 */
public final class StorePermissionListener implements View.OnClickListener {
    public final StoreDetailActivity activity;

    @Override
    public final void onClick(View view) {
        StoreDetailActivity activity = this.activity;
        int defaultMode = StoreDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The grant result is handled by a StorePermissionHandler for this activity.
        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new StorePermissionHandler(activity));
    }

    public StorePermissionListener(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
