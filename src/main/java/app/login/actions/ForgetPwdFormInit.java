/*
 * Form block for the reset-password screen. The new-password field gets the fixed non-empty and
 * 6-to-20-length rules, and the repeat field gets a rule that compares it with the first field.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.ForgetPwdActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPwdFormInit extends Lambda<Unit> implements Function1<FormBuilder, Unit> {
    public final ForgetPwdActivity activity;

    public ForgetPwdFormInit(ForgetPwdActivity forgetPwdActivity) {
        super(1);
        this.activity = forgetPwdActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = this.activity.getBinding().editPwd;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPwd");
        // A shared singleton is enough here, because these rules read no activity state.
        formBuilder2.input(editText, null, ForgetPwdInputValidator.INSTANCE);
        EditText editText2 = this.activity.getBinding().editPwdAgain;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editPwdAgain");
        // A new matcher is built on each call because it must reach this activity's editPwd field.
        formBuilder2.input(editText2, null, new ForgetPwdMatchValidator(this.activity));
        return Unit.INSTANCE;
    }
}
