/*
 * Form block for the registration screen: it attaches the phone rule to the phone-number field and
 * the SMS code rule to the captcha field, reading both fields through the activity's binding when
 * the block runs.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RegisterInputValidator;

public final class RegisterFormInit extends Lambda<Unit> implements Function1<FormBuilder, Unit> {
    public final RegisterMobileActivity activity;

    public RegisterFormInit(RegisterMobileActivity registerMobileActivity) {
        super(1);
        this.activity = registerMobileActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        // A null builder fails here before any field is registered.
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = this.activity.getBinding().editPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhoneNumber");
        // RegisterSubmitListener later picks this phone field out on its own, so this is the
        // registration that its partial check uses.
        formBuilder2.input(editText, null, RegisterInputValidator.PHONE);
        EditText editText2 = this.activity.getBinding().editCaptcha;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editCaptcha");
        formBuilder2.input(editText2, null, RegisterInputValidator.SMS_CODE);
        return Unit.INSTANCE;
    }
}
