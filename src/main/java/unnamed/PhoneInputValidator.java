/*
 * Supplies the rule sets for a phone-and-SMS-code form as Kotlin one-argument functions that add
 * checks to an InputRuleBuilder and return Unit. PHONE tests the number against a written pattern,
 * and SMS_CODE only requires a value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputValidator extends Lambda implements Function1 {
    public static final PhoneInputValidator PHONE = new PhoneInputValidator(0);
    public static final PhoneInputValidator SMS_CODE = new PhoneInputValidator(1);
    // selects which field's input rules invoke() adds
    public final int type;

    public PhoneInputValidator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        if (type == 0) {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入手机号", 0);
            // The pattern needs exactly 11 digits starting with 1, with the second and third
            // digits limited to the listed choices. For example, 13812345678 matches, but
            // 12812345678 fails because 2 is never allowed as the second digit.
            inputRuleBuilder.regex("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", "手机号格式不正确", 0);
        } else if (type != 1) {
            throw null;
        } else {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入短信验证码", 0);
        }
        return Unit.INSTANCE;
    }
}
