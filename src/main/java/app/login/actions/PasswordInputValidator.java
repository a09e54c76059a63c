/*
 * Rule block for the password input on the registration screen. Empty text fails with the
 * enter-password message, and text outside 6 to 20 characters fails with the length message. For
 * example, a 21-character password passes the first rule and fails the second.
 */
package app.login.actions;

import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordInputValidator extends Lambda<Unit> implements Function1<InputRuleBuilder<String>, Unit> {
    /**
     * Holds no state, so RegisterPwdFormInit uses this one instance.
     */
    public static final PasswordInputValidator INSTANCE = new PasswordInputValidator();

    public PasswordInputValidator() {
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
