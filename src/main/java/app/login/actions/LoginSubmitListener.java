/*
 * Click handler for the login button: it gives a new LoginSubmitWork to the activity's
 * ValidationRunner, so the credentials are read only inside that work.
 */
package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.LoginActivity;
import app.form.validation.ValidationRunner;

public final class LoginSubmitListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // The runner is fetched through the activity's holder on each click.
        LoginActivity loginActivity = this.activity;
        ((ValidationRunner) loginActivity.validationRunner.getValue()).validate(new LoginSubmitWork(loginActivity));
    }
}
