/*
 * Adapts the owning fragment to ChooseImageDialog's launcher interface, so the dialog's intents
 * start from the fragment and their results return to it.
 */
package app.own;

import android.content.Intent;

import app.dialog.ChooseImageDialog;

public final class ActivityResultForwarder implements ChooseImageDialog.ActivityLauncher {
    public final OwnFragment fragment;

    public ActivityResultForwarder(OwnFragment ownFragment) {
        this.fragment = ownFragment;
    }

    @Override
    public final void launch(Intent intent, int i) {
        // The request code passes through unchanged, so the fragment can match the returned result
        // to this launch.
        this.fragment.startActivityForResult(intent, i);
    }
}
