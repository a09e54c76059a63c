package app.store;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the image chooser dialog start the camera or gallery from this activity, so the result is
 * delivered to the activity.
 */
public final class LicenseIntentLauncher implements ChooseImageDialog.ActivityLauncher {
    public final BusinessLicenseActivity activity;

    public LicenseIntentLauncher(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
    }

    @Override
    public final void launch(Intent intent, int requestCode) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        // The request code is passed through unchanged so the activity can route the result back
        // to the chooser.
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
