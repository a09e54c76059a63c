package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.ForgetPwdActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the two reset-password fields. The first field gets the length rules; the second field
 * only has to match the first.
 */
public final class ForgetPwdFormInit extends Lambda implements Function1<FormBuilder, Unit> {
    public final ForgetPwdActivity activity;

    public ForgetPwdFormInit(ForgetPwdActivity forgetPwdActivity) {
        super(1);
        this.activity = forgetPwdActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = ForgetPwdActivity.bindingOf(this.activity).editPwd;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPwd");
        FormBuilder.input(formBuilder2, editText, null, ForgetPwdInputValidator.INSTANCE, 2);
        EditText editText2 = ForgetPwdActivity.bindingOf(this.activity).editPwdAgain;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editPwdAgain");
        FormBuilder.input(formBuilder2, editText2, null, new ForgetPwdMatchValidator(this.activity), 2);
        return Unit.INSTANCE;
    }
}
