/*
 * Handles the permission result for the avatar picker. If the first result is granted, it opens
 * the fragment's ChooseImageDialog; otherwise it shows a short toast saying camera and album
 * access is denied.
 */
package app.own;

import android.content.pm.PackageManager;
import android.widget.Toast;

import app.dialog.ChooseImageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda<Unit> implements Function1<int[], Unit> {
    public final OwnFragment fragment;

    public PermissionResultHandler(OwnFragment ownFragment) {
        super(1);
        this.fragment = ownFragment;
    }

    @Override
    public final Unit invoke(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "it");
        // z means denied and starts as true, so an empty results array counts as denied.
        boolean z = true;
        // Only iArr[0] is checked; for example, {GRANTED, DENIED} still opens the picker.
        if ((!(iArr.length == 0)) && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            z = false;
        }
        if (!z) {
            ChooseImageDialog chooseImageDialog = this.fragment.getImagePicker();
            chooseImageDialog.show();
        } else {
            // requireContext throws if the fragment is no longer attached.
            Toast.makeText(this.fragment.requireContext(), "相机和相册权限被禁，无法使用此功能", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
