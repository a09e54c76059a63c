/*
 * Declares the password change form by registering three fields with a FormBuilder: old password,
 * new password and the repeated password, in that order. The first two use predefined
 * PasswordInputValidator rules. The third uses a PasswordConfirmRule, which ties it to the
 * new-password field.
 */
package app.own;

import android.widget.EditText;

import com.lorrotia.mall.ui.own.PasswordActivity;

import app.form.validation.FormBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PasswordInputValidator;

// 表单设置和验证
// 设置输入验证
public final class PasswordFormSetup extends Lambda implements Function1 {
    public final PasswordActivity activity;

    public PasswordFormSetup(PasswordActivity passwordActivity) {
        super(1);
        this.activity = passwordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FormBuilder formBuilder = (FormBuilder) obj;
        // The FormBuilder is the lambda receiver, and a null one throws.
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        // getBinding is called again for each field, and each check throws if that view is
        // missing.
        EditText editText = PasswordActivity.getBinding(this.activity).editOldPassword;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editOldPassword");
        // null is passed as the middle argument for every field, and only the rule differs.
        formBuilder.input(editText, null, PasswordInputValidator.OLD_PASSWORD);
        EditText editText2 = PasswordActivity.getBinding(this.activity).editNewPassword;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editNewPassword");
        formBuilder.input(editText2, null, PasswordInputValidator.NEW_PASSWORD);
        EditText editText3 = PasswordActivity.getBinding(this.activity).editNewPasswordAgain;
        Intrinsics.checkNotNullExpressionValue(editText3, "binding.editNewPasswordAgain");
        // The repeat field needs a rule block rather than a fixed validator because it must
        // compare against editNewPassword.
        formBuilder.input(editText3, null, new PasswordConfirmRule(this.activity));
        return Unit.INSTANCE;
    }
}
