/*
 * Handles clicks that ask for read access to external storage and passes the grant results to
 * LicensePermissionHandler, which opens the image chooser only when access is granted.
 */
package app.store;

import android.view.View;

import com.lorrotia.mall.ui.store.BusinessLicenseActivity;

public final class LicensePermissionListener implements View.OnClickListener {
    public final BusinessLicenseActivity activity;

    @Override
    public final void onClick(View view) {
        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new LicensePermissionHandler(activity));
    }

    public LicensePermissionListener(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
    }
}
