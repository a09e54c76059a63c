/*
 * Handles the result of the storage permission request made by LicensePermissionListener. When the
 * permission is granted it shows the activity's image-choosing dialog; otherwise it shows a short
 * toast saying the album or camera permission is denied.
 */
package app.store;

import android.content.pm.PackageManager;
import android.widget.Toast;

import app.dialog.ChooseImageDialog;
import com.lorrotia.mall.ui.store.BusinessLicenseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LicensePermissionHandler extends Lambda implements Function1 {
    public final BusinessLicenseActivity activity;

    public LicensePermissionHandler(BusinessLicenseActivity businessLicenseActivity) {
        super(1);
        this.activity = businessLicenseActivity;
    }

    @Override
    public Object invoke(Object obj) {
        int[] grantResults = (int[]) obj;
        Intrinsics.checkNotNullParameter(grantResults, "it");
        // An empty grantResults array counts as a denial; Android delivers one when the request is
        // interrupted. Only the first entry is checked because only one permission is requested.
        if (grantResults.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((ChooseImageDialog) this.activity.uploadHelper.getValue()).show();
                return Unit.INSTANCE;
            }
        }
        Toast.makeText(this.activity, "相册或相机相关权限被禁，无法使用此功能", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
