/*
 * Implements LogoutDialog.LogoutCallback while holding its fragment, and declares no methods
 * itself.
 */
package app.own;

import app.dialog.LogoutDialog;

public final class OwnFragmentCallback implements LogoutDialog.LogoutCallback {
    public final OwnFragment fragment;

    public OwnFragmentCallback(OwnFragment ownFragment) {
        this.fragment = ownFragment;
    }
}
