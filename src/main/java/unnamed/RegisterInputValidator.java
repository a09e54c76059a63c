/*
 * Supplies the rule sets for a registration form's SMS code and phone fields as Kotlin
 * one-argument functions that add checks to an InputRuleBuilder and return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.lorrotia.mall.R;

import app.form.validation.InputRuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterInputValidator extends Lambda implements Function1 {
    public static final RegisterInputValidator SMS_CODE = new RegisterInputValidator(0);
    public static final RegisterInputValidator PHONE = new RegisterInputValidator(1);
    // selects which field's input rules invoke() adds
    public final int type;

    public RegisterInputValidator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        if (type == 0) {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入短信验证码", 0);
        } else if (type != 1) {
            throw null;
        } else {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            // This emptiness message comes from a string resource id rather than inline text, so
            // null goes in the text slot. Every other rule here passes text and 0 for the id.
            inputRuleBuilder.isNotEmpty(null, R.string.input_mobile);
            // This is the same 11-digit pattern as in PhoneInputValidator, so a change to the
            // accepted prefixes must be made in both places.
            inputRuleBuilder.regex("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", "手机号格式不正确", 0);
        }
        return Unit.INSTANCE;
    }
}
