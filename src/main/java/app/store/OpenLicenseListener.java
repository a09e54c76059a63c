/*
 * Opens the business license screen from the store detail screen. It passes the current store's
 * image URL, or null when no store is loaded, and waits for a result under request code 1.
 */
package app.store;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.model.StoreInfo;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLicenseListener implements View.OnClickListener {
    public final StoreDetailActivity activity;

    @Override
    public final void onClick(View view) {
        StoreInfo storeInfo = activity.storeInfo;
        // When storeInfo is null, the imgUrl extra is null as well.
        String imgUrl = storeInfo == null ? null : storeInfo.getImgUrl();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, BusinessLicenseActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        activity.startActivityForResult(intent, 1);
    }

    public OpenLicenseListener(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
