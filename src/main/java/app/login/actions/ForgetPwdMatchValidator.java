/*
 * Rule block for the repeat-password input on the reset screen: it asks that the field match the
 * activity's editPwd field, with the mismatch message as the error. For example, "abc123" followed
 * by "abc124" should produce that message.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.ForgetPwdActivity;
import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPwdMatchValidator extends Lambda<Unit> implements Function1<InputRuleBuilder<String>, Unit> {
    public final ForgetPwdActivity activity;

    public ForgetPwdMatchValidator(ForgetPwdActivity forgetPwdActivity) {
        super(1);
        this.activity = forgetPwdActivity;
    }

    @Override
    public Unit invoke(InputRuleBuilder<String> inputRuleBuilder) {
        InputRuleBuilder<String> inputRuleBuilder2 = inputRuleBuilder;
        Intrinsics.checkNotNullParameter(inputRuleBuilder2, "$this$input");
        EditText editText = this.activity.getBinding().editPwd;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPwd");
        // The EditText itself is passed, not its text, so no string copy is taken when the form is
        // built.
        inputRuleBuilder2.matches(editText, "两次密码不一致", 0);
        return Unit.INSTANCE;
    }
}
