/*
 * Click handler for the forgot-password submit button: it passes a new ForgetSubmitWork to the
 * activity's ValidationRunner instead of reading the fields directly.
 */
package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.ForgetActivity;
import app.form.validation.ValidationRunner;

public final class ForgetSubmitListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetSubmitListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The runner is fetched through the activity's holder on each click.
        ForgetActivity forgetActivity = this.activity;
        ((ValidationRunner) forgetActivity.validationRunner.getValue()).validate(new ForgetSubmitWork(forgetActivity));
    }
}
