/*
 * Click handler for saving a new password, which starts the activity's form validation.
 */
package app.own;

import android.view.View;

import com.lorrotia.mall.ui.own.PasswordActivity;

import app.form.validation.ValidationRunner;


// 保存密码
public final class PasswordClickListener implements View.OnClickListener {
    public final PasswordActivity activity;

    public PasswordClickListener(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    /**
     * savePassword is not called directly. It is reached through PasswordClickSaveAction, which is
     * handed to the runner's validate.
     */
    @Override
    public final void onClick(View view) {
        ((ValidationRunner) this.activity.validationRunner.getValue()).validate(new PasswordClickSaveAction(this.activity));
    }
}
