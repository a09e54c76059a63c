/*
 * Lets the image-choosing dialog start its intents through the license activity, so each result
 * comes back to that activity's onActivityResult with the dialog's request code.
 */
package app.store;

import android.content.Intent;


import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.BusinessLicenseActivity;

public final class LicenseIntentLauncher implements ChooseImageDialog.ActivityLauncher {
    public final BusinessLicenseActivity activity;

    public LicenseIntentLauncher(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
    }

    @Override
    public final void launch(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }
}
