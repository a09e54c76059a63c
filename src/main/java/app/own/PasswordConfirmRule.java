/*
 * Rule block applied by PasswordFormSetup to the repeat-password field. It requires that field to
 * match the new-password field, and otherwise reports "passwords do not match".
 */
package app.own;

import android.widget.EditText;

import com.lorrotia.mall.ui.own.PasswordActivity;

import app.form.validation.InputRuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 确认密码规则
public final class PasswordConfirmRule extends Lambda implements Function1 {
    public final PasswordActivity activity;

    public PasswordConfirmRule(PasswordActivity passwordActivity) {
        super(1);
        this.activity = passwordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
        // The builder is the lambda receiver, and a null one throws here.
        Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
        EditText editText = PasswordActivity.getBinding(this.activity).editNewPassword;
        // This throws if the binding has no editNewPassword view.
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editNewPassword");
        // The EditText reference is fetched once, when the rule is built, and the final 0 is
        // passed unchanged.
        inputRuleBuilder.matches(editText, "两次密码不一致", 0);
        return Unit.INSTANCE;
    }
}
