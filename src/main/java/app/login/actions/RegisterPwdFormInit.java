/*
 * Form block for the set-password step of registration. The password field gets
 * PasswordInputValidator's fixed rules, and the repeat field gets a PasswordMatchValidator tied to
 * this activity.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.ui.login.RegisterPwdActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterPwdFormInit extends Lambda<Unit> implements Function1<FormBuilder, Unit> {
    public final RegisterPwdActivity activity;

    public RegisterPwdFormInit(RegisterPwdActivity registerPwdActivity) {
        super(1);
        this.activity = registerPwdActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        EditText editText = this.activity.getBinding().editPwd;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPwd");
        // This singleton is reused because the rules read no activity state.
        formBuilder2.input(editText, null, PasswordInputValidator.INSTANCE);
        EditText editText2 = this.activity.getBinding().editPwdAgain;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editPwdAgain");
        // A new matcher is built each time because it needs this activity's editPwd field.
        formBuilder2.input(editText2, null, new PasswordMatchValidator(this.activity));
        return Unit.INSTANCE;
    }
}
