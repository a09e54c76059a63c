/*
 * Click handler for the registration submit button that checks the agreement checkbox first. When
 * it is ticked, the form goes through validation; when it is not, the user gets a short toast and
 * nothing else happens.
 */
package app.login.actions;

import android.view.View;
import android.widget.Toast;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityRegisterBinding;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.form.validation.ValidationRunner;

public final class RegisterAgreeCheckListener implements View.OnClickListener {
    public final ActivityRegisterBinding binding;
    public final RegisterMobileActivity activity;

    public RegisterAgreeCheckListener(ActivityRegisterBinding activityRegisterBinding, RegisterMobileActivity registerMobileActivity) {
        this.binding = activityRegisterBinding;
        this.activity = registerMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityRegisterBinding activityRegisterBinding = this.binding;
        RegisterMobileActivity registerMobileActivity = this.activity;
        // The checkbox is read from the binding captured at construction, not fetched again from
        // the activity.
        if (activityRegisterBinding.checkAgreement.isChecked()) {
            ((ValidationRunner) registerMobileActivity.validationRunner.getValue()).validate(new RegisterSubmitWork(registerMobileActivity));
        } else {
            // No validation runs on this branch, so field errors stay hidden until the agreement
            // is ticked.
            Toast.makeText(registerMobileActivity, R.string.read_and_agree_agreement, Toast.LENGTH_SHORT).show();
        }
    }
}
