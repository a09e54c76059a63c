/*
 * Kotlin-style function object that a form block calls with a FormBuilder as its receiver,
 * attaching the phone rule to the account field and the SMS code rule to the captcha field of
 * ForgetActivity. Both fields are looked up through the activity's binding when the block runs, so
 * the binding must already exist by then.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.ForgetActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PhoneInputValidator;

/**
 * Registers the forgot-password form: the account field uses the phone rule and the captcha field
 * uses the SMS code rule.
 */
public final class ForgetFormInit extends Lambda<Unit> implements Function1<FormBuilder, Unit> {
    public final ForgetActivity activity;

    public ForgetFormInit(ForgetActivity forgetActivity) {
        // Arity 1 matches Function1: the block takes exactly one FormBuilder argument.
        super(1);
        this.activity = forgetActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        // The name refers to the receiver of the Kotlin form block; a null builder fails here
        // before any field is registered.
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = this.activity.getBinding().editAccount;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editAccount");
        formBuilder2.input(editText, null, PhoneInputValidator.PHONE);
        EditText editText2 = this.activity.getBinding().editCaptcha;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editCaptcha");
        formBuilder2.input(editText2, null, PhoneInputValidator.SMS_CODE);
        return Unit.INSTANCE;
    }
}
