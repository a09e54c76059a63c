/*
 * Rule block for the new-password input. Empty text fails with the enter-password message, and
 * text outside 6 to 20 characters fails with the length message. For example, a 5-character entry
 * passes the first rule and fails the second. The rules are the same as PasswordInputValidator's.
 */
package app.login.actions;

import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPwdInputValidator extends Lambda<Unit> implements Function1<InputRuleBuilder<String>, Unit> {
    /**
     * Holds no state, so ForgetPwdFormInit uses this one instance.
     */
    public static final ForgetPwdInputValidator INSTANCE = new ForgetPwdInputValidator();

    public ForgetPwdInputValidator() {
        super(1);
    }

    @Override
    public Unit invoke(InputRuleBuilder<String> inputRuleBuilder) {
        InputRuleBuilder<String> inputRuleBuilder2 = inputRuleBuilder;
        Intrinsics.checkNotNullParameter(inputRuleBuilder2, "$this$input");
        inputRuleBuilder2.isNotEmpty("请输入登录密码", 0);
        inputRuleBuilder2.length(6, 20, "密码长度必须为6-20", 0);
        return Unit.INSTANCE;
    }
}
