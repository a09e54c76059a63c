/*
 * Cancels the device count dialog on click; unlike dismiss, cancel also fires any cancel listener
 * set on the dialog.
 */
package app.dialog;

import android.view.View;

public final class ChangeNumberCancelListener implements View.OnClickListener {
    public final DeviceCountDialog dialog;

    public ChangeNumberCancelListener(DeviceCountDialog deviceCountDialog) {
        this.dialog = deviceCountDialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.cancel();
    }
}
