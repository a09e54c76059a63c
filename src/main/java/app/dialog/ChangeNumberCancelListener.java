package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button of DeviceCountDialog; uses cancel(), so a cancel listener also fires.
 */
public final class ChangeNumberCancelListener implements View.OnClickListener {
    public final DeviceCountDialog dialog;

    public ChangeNumberCancelListener(DeviceCountDialog deviceCountDialog) {
        this.dialog = deviceCountDialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
    }
}
