/*
 * Supplies the rule sets for a login form's phone and password fields as shared Kotlin
 * one-argument functions. Each instance is applied to an InputRuleBuilder, adds that field's
 * checks to it and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginInputValidator extends Lambda implements Function1 {
    public static final LoginInputValidator PHONE = new LoginInputValidator(0);
    public static final LoginInputValidator PASSWORD = new LoginInputValidator(1);
    // selects which field's input rules invoke() adds
    public final int type;

    public LoginInputValidator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        if (type == 0) {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            // A null builder throws here, before any rule is added.
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            // The phone field gets an emptiness check and then the builder's phone-format check.
            // Each takes an inline message and 0 as its second argument.
            inputRuleBuilder.isNotEmpty("请输入手机号", 0);
            inputRuleBuilder.phone("手机号格式不正确", 0);
        } else if (type != 1) {
            throw null;
        } else {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入密码", 0);
        }
        return Unit.INSTANCE;
    }
}
