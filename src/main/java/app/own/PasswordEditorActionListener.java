/*
 * Runs the password form's validation from the keyboard's Done action. It hands the runner a
 * PasswordDoneSaveAction, the keyboard counterpart of PasswordClickListener.
 */
package app.own;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrotia.mall.ui.own.PasswordActivity;

import app.form.validation.ValidationRunner;


// 软键盘完成键：校验后保存密码
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final PasswordActivity activity;

    public PasswordEditorActionListener(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any action other than Done returns false and leaves the framework's default handling in
        // place.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ((ValidationRunner) this.activity.validationRunner.getValue()).validate(new PasswordDoneSaveAction(this.activity));
        // Done is consumed whatever the validation outcome.
        return true;
    }
}
