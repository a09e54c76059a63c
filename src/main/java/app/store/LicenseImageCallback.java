/*
 * Receives the image picked for the business license. It starts a lifecycle-scoped loader, shows
 * the picture in the license image view with Glide, and keeps the URI on the activity so the
 * submit button can upload it.
 */
package app.store;

import android.net.Uri;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.databinding.ActivityBusinessLicenseBinding;
import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseImageCallback implements ChooseImageDialog.ImagePickedCallback {
    public final BusinessLicenseActivity activity;

    @Override
    public final void onImagePicked(Uri uri) {
        Intrinsics.checkNotNull(uri);
        // launchWhenCreated runs the loader only while the activity is at least CREATED, and ends
        // it with the activity's lifecycle.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated((scope, cont) -> new LicenseImageLoader(activity, uri).showLicenseImage(scope, cont));
        ActivityBusinessLicenseBinding binding = activity.getBinding();
        Glide.with(activity).load(uri).into(binding.imgLicense);
        // While licenseUri is null, LicenseSubmitListener shows a toast instead of uploading.
        activity.licenseUri = uri;
    }

    public LicenseImageCallback(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
    }
}
