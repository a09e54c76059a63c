/*
 * Rule block for the repeat-password input on the registration screen: it asks that the field
 * match RegisterPwdActivity's editPwd field, with the mismatch message as the error. For example,
 * "pass1234" followed by "pass1235" should produce it.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.RegisterPwdActivity;
import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordMatchValidator extends Lambda<Unit> implements Function1<InputRuleBuilder<String>, Unit> {
    public final RegisterPwdActivity activity;

    public PasswordMatchValidator(RegisterPwdActivity registerPwdActivity) {
        super(1);
        this.activity = registerPwdActivity;
    }

    @Override
    public Unit invoke(InputRuleBuilder<String> inputRuleBuilder) {
        InputRuleBuilder<String> inputRuleBuilder2 = inputRuleBuilder;
        Intrinsics.checkNotNullParameter(inputRuleBuilder2, "$this$input");
        EditText editText = this.activity.getBinding().editPwd;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPwd");
        // The EditText itself is handed over, not a copy of its text taken when the form was
        // built.
        inputRuleBuilder2.matches(editText, "两次密码不一致", 0);
        return Unit.INSTANCE;
    }
}
