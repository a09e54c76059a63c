package app.login.actions;

import android.widget.EditText;
import android.widget.TextView;

import com.lorrotia.mall.ui.login.ForgetActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PhoneInputValidator;

/**
 * Registers the forgot-password form: the account field uses the phone rule and the captcha view
 * uses the SMS code rule.
 */
public final class ForgetFormInit extends Lambda implements Function1<FormBuilder, Unit> {
    public final ForgetActivity activity;

    public ForgetFormInit(ForgetActivity forgetActivity) {
        super(1);
        this.activity = forgetActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = ForgetActivity.bindingOf(this.activity).editAccount;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editAccount");
        FormBuilder.input(formBuilder2, editText, null, PhoneInputValidator.PHONE, 2);
        TextView textView = ForgetActivity.bindingOf(this.activity).txtCaptcha;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtCaptcha");
        // The SMS code rule is attached to txtCaptcha, while submission reads editCaptcha, so
        // validation and submission use different views.
        FormBuilder.input(formBuilder2, textView, null, PhoneInputValidator.SMS_CODE, 2);
        return Unit.INSTANCE;
    }
}
