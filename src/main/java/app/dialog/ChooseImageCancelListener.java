/*
 * Closes the image source dialog when its cancel item is clicked, without launching any picker or
 * calling the pick callback.
 */
package app.dialog;

import android.view.View;

public final class ChooseImageCancelListener implements View.OnClickListener {
    public final ChooseImageDialog dialog;

    public ChooseImageCancelListener(ChooseImageDialog chooseImageDialog) {
        this.dialog = chooseImageDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
