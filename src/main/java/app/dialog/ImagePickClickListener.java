/*
 * Handles both image source items of ChooseImageDialog: it closes the dialog, then starts either a
 * camera capture that writes to a new file or a gallery pick. Each intent goes through the
 * dialog's launcher, with 301 for the camera and 302 for the album, matching the codes
 * handleActivityResult expects.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lorrotia.mall.R;

import java.io.File;
import java.io.IOException;

public final class ImagePickClickListener implements View.OnClickListener {
    public final ChooseImageDialog dialog;

    public ImagePickClickListener(ChooseImageDialog chooseImageDialog) {
        this.dialog = chooseImageDialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        if (it.getId() == R.id.txtTakePhone) {
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Nothing happens when no installed app can handle the capture intent.
            if (!(takePictureIntent.resolveActivity(dialog.getContext().getPackageManager()) == null)) {
                try {
                    File photoFile = dialog.createImageFile();
                    // The authority is the package name plus ".fileprovider" and must match the
                    // app's FileProvider; the URI goes into the "output" extra so the camera
                    // writes the full image there.
                    Uri photoURI = FileProvider.getUriForFile(dialog.getContext(), dialog.getContext().getPackageName() + ".fileprovider", photoFile);
                    takePictureIntent.putExtra("output", photoURI);
                    dialog.launcher.launch(takePictureIntent, 301);
                } catch (IOException e) {
                    // If the file cannot be created, the error is printed and the camera is not
                    // started.
                    e.printStackTrace();
                }
            }
        } else if (it.getId() == R.id.txtAlbum) {
            Intent albumIntent = new Intent("android.intent.action.PICK");
            albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            dialog.launcher.launch(albumIntent, 302);
        }
    }
}
