/*
 * Handles the license screen's submit click. If no image has been picked it shows a toast asking
 * for a license photo; otherwise it posts a coroutine that uploads the picked URI through
 * LicenseUploader.
 */
package app.store;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import app.ui.util.ContextUtils;

public final class LicenseSubmitListener implements View.OnClickListener {
    public final BusinessLicenseActivity activity;

    @Override
    public final void onClick(View view) {
        // The URI is read once into a local, so the lambda captures a fixed value that was checked
        // for null.
        Uri uri = activity.licenseUri;
        if (uri == null) {
            ContextUtils.showToast(activity, "请选择营业执照照片", Toast.LENGTH_SHORT);
        } else {
            ContextUtils.post(activity, (scope, cont) -> new LicenseUploader(activity, uri).upload(cont));
        }
    }

    public LicenseSubmitListener(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
    }
}
