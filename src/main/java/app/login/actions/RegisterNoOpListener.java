package app.login.actions;

import android.view.View;

/**
 * Shared listener that consumes clicks and does nothing else.
 */
public final class RegisterNoOpListener implements View.OnClickListener {
    public static final RegisterNoOpListener INSTANCE = new RegisterNoOpListener();

    @Override
    public final void onClick(View view) {
        // Clicks are consumed without any action
    }
}
