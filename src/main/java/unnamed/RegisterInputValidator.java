package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.lorrotia.mall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The type code picks register field rules: 0 for the SMS code, 1 for the phone number.
 */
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
        int type = this.type;
        if (type == 0) {
            d.d.a.f inputRuleBuilder = (d.d.a.f) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            // The SMS code is only required; no length or digit rule is applied.
            d.d.a.f.d(inputRuleBuilder, "请输入短信验证码", 0, 2);
        } else if (type != 1) {
            throw null;
        } else {
            d.d.a.f inputRuleBuilder = (d.d.a.f) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            // The phone field takes its message from the string resource input_mobile instead of
            // inline text.
            d.d.a.f.d(inputRuleBuilder, null, R.string.input_mobile, 1);
            // Same 11 digit pattern as the phone field in PhoneInputValidator, so both screens
            // accept the same numbers.
            d.d.a.f.e(inputRuleBuilder, "^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", "手机号格式不正确", 0, 4);
        }
        return Unit.INSTANCE;
    }
}
