/*
 * Supplies the rule sets for a shop-information form as four shared Kotlin one-argument functions,
 * one each for shop name, contact phone, contact person and shop address. Invoking one with an
 * InputRuleBuilder adds that field's checks and returns Unit. Every field must be non-empty, and
 * the contact phone must also pass the builder's phone-format rule.
 */
package unnamed;

import app.form.validation.InputRuleBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoInputValidator extends Lambda implements Function1 {
    public static final ShopInfoInputValidator SHOP_NAME = new ShopInfoInputValidator(0);
    public static final ShopInfoInputValidator CONTACT_PHONE = new ShopInfoInputValidator(1);
    public static final ShopInfoInputValidator CONTACT_PERSON = new ShopInfoInputValidator(2);
    public static final ShopInfoInputValidator SHOP_ADDRESS = new ShopInfoInputValidator(3);
    // selects which field's input rules invoke() adds
    public final int type;

    public ShopInfoInputValidator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0, the shop name, is handled in the final else branch. Codes 1 to 3 are tested in
        // turn, and any other code reaches throw null, a NullPointerException.
        if (type != 0) {
            if (type == 1) {
                InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
                Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
                inputRuleBuilder.isNotEmpty("请输入联系电话", 0);
                // This uses the builder's own phone() rule rather than a written pattern, so the
                // accepted formats depend on that method.
                inputRuleBuilder.phone("手机号格式不正确", 0);
            } else if (type == 2) {
                InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
                Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
                inputRuleBuilder.isNotEmpty("请输入联系人", 0);
            } else if (type == 3) {
                InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
                Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
                inputRuleBuilder.isNotEmpty("请输入店铺地址", 0);
            } else {
                throw null;
            }
        } else {
            InputRuleBuilder inputRuleBuilder = (InputRuleBuilder) obj;
            Intrinsics.checkNotNullParameter(inputRuleBuilder, "$this$input");
            inputRuleBuilder.isNotEmpty("请输入店铺名称", 0);
        }
        return Unit.INSTANCE;
    }
}
