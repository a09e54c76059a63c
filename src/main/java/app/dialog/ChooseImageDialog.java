/*
 * Bottom dialog that lets the user take a photo or pick one from the album, then reports the
 * chosen image URI. ImagePickClickListener starts the camera or the gallery through the launcher
 * with request code 301 or 302. The host must pass its activity result to handleActivityResult,
 * which calls pickCallback. photoPath links the two steps: createImageFile sets it before the
 * camera starts, and the result handler reads it back.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import com.lorrotia.mall.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseImageDialog extends Dialog {
    /**
     * Supplied by the host to start intents, so their results come back to the host with the given
     * request code.
     */
    public ActivityLauncher launcher;
    public String photoPath;
    public ImagePickedCallback pickCallback;
    public final View.OnClickListener pickClickListener = new ImagePickClickListener(this);

    public interface ActivityLauncher {
        void launch(Intent intent, int requestCode);
    }

    public interface ImagePickedCallback {
        void onImagePicked(Uri uri);
    }

    public ChooseImageDialog(Context context, ActivityLauncher activityLauncher) {
        super(context, R.style.BottomDialog);
        this.launcher = activityLauncher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_image);
        // Full width (-1), wrapped height (-2), and gravity 80, which is Gravity.BOTTOM, so the
        // sheet sits along the bottom edge.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 80;
        getWindow().setAttributes(attributes);
        findViewById(R.id.txtCancel).setOnClickListener(new ChooseImageCancelListener(this));
        findViewById(R.id.txtTakePhone).setOnClickListener(this.pickClickListener);
        findViewById(R.id.txtAlbum).setOnClickListener(this.pickClickListener);
    }

    public final File createImageFile() throws IOException {
        // The name is "JPEG_" plus the current date and time, and createTempFile adds a unique
        // suffix, so each call gets a new file.
        File file = File.createTempFile(String.format("JPEG_%s_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())), ".jpg", getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        this.photoPath = file.getAbsolutePath();
        file.deleteOnExit();
        return file;
    }

    public void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Uri resultUri;
        if (requestCode == 301) {
            // A cancelled capture returns without a callback.
            if (this.pickCallback != null && resultCode == Activity.RESULT_OK) {
                // Needs photoPath from createImageFile on this same dialog instance; the camera
                // writes to that file, so the URI is built from its path.
                resultUri = Uri.fromFile(new File(this.photoPath));
            } else {
                return;
            }
        } else if (requestCode != 302 || this.pickCallback == null || data == null || data.getData() == null) {
            return;
        } else {
            resultUri = data.getData();
        }
        this.pickCallback.onImagePicked(resultUri);
    }
}
