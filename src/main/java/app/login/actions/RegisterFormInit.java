package app.login.actions;

import android.widget.EditText;
import android.widget.TextView;

import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RegisterInputValidator;

/**
 * Registers the register form's fields for validation.
 */
public final class RegisterFormInit extends Lambda implements Function1<FormBuilder, Unit> {
    public final RegisterMobileActivity activity;

    public RegisterFormInit(RegisterMobileActivity registerMobileActivity) {
        super(1);
        this.activity = registerMobileActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = RegisterMobileActivity.bindingOf(this.activity).editPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhoneNumber");
        // The phone number field is given the SMS code rule, and the captcha view is given the
        // phone rule, so each field is checked against the other's rule.
        FormBuilder.input(formBuilder2, editText, null, RegisterInputValidator.SMS_CODE, 2);
        TextView textView = RegisterMobileActivity.bindingOf(this.activity).txtCaptcha;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtCaptcha");
        FormBuilder.input(formBuilder2, textView, null, RegisterInputValidator.PHONE, 2);
        return Unit.INSTANCE;
    }
}
