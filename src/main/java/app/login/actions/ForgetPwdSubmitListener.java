/*
 * Click handler for the reset-password submit button: it gives a new ForgetPwdSubmitWork to the
 * activity's ValidationRunner, so the password is read and sent only from inside that work.
 */
package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.ForgetPwdActivity;
import app.form.validation.ValidationRunner;

public final class ForgetPwdSubmitListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    public ForgetPwdSubmitListener(ForgetPwdActivity forgetPwdActivity) {
        this.activity = forgetPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        // getValue() fetches the runner from the activity's holder on each click.
        ForgetPwdActivity forgetPwdActivity = this.activity;
        ((ValidationRunner) forgetPwdActivity.validationRunner.getValue()).validate(new ForgetPwdSubmitWork(forgetPwdActivity));
    }
}
