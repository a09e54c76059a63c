/*
 * Click handler for the set-password button: it gives a new SetPwdWork to the activity's
 * ValidationRunner, so the password is read and sent only inside that work.
 */
package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.RegisterPwdActivity;
import app.form.validation.ValidationRunner;

public final class RegisterPwdSubmitListener implements View.OnClickListener {
    public final RegisterPwdActivity activity;

    public RegisterPwdSubmitListener(RegisterPwdActivity registerPwdActivity) {
        this.activity = registerPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        // The runner is fetched through the activity's holder on each click.
        RegisterPwdActivity registerPwdActivity = this.activity;
        ((ValidationRunner) registerPwdActivity.validationRunner.getValue()).validate(new SetPwdWork(registerPwdActivity));
    }
}
