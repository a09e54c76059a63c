/*
 * Supplies the rule sets for a change-password form as shared Kotlin one-argument functions.
 * OLD_PASSWORD only requires the field to be non-empty, while NEW_PASSWORD also bounds its length.
 * Each call adds rules to the given InputRuleBuilder and returns Unit.
 */
package unnamed;

import app.form.validation.InputRuleBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordInputValidator extends Lambda implements Function1 {
    public static final PasswordInputValidator OLD_PASSWORD = new PasswordInputValidator(0);
    public static final PasswordInputValidator NEW_PASSWORD = new PasswordInputValidator(1);
    // selects which field's input rules invoke() adds
    public final int type;

    public PasswordInputValidator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        if (type != 0) {
            if (type == 1) {
                InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
                Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
                inputRuleBuilder.isNotEmpty("请输入新密码", 0);
                // Arguments 6 and 20 are the bounds quoted in this rule's message, so change both
                // together.
                inputRuleBuilder.length(6, 20, "密码长度必须为6-20", 0);
            } else {
                // Codes other than 0 and 1 end in throw null, a NullPointerException.
                throw null;
            }
        } else {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入旧密码", 0);
        }
        return Unit.INSTANCE;
    }
}
