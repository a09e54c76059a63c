/*
 * Form block for the login screen: it attaches the phone rule to the account field and the
 * password rule to the password field, reading both fields through the activity's binding when the
 * block runs.
 */
package app.login.actions;

import android.widget.EditText;

import com.lorrotia.mall.databinding.ActivityLoginBinding;
import com.lorrotia.mall.ui.login.LoginActivity;
import app.base.BaseActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LoginInputValidator;

public final class LoginFormInit extends Lambda<Unit> implements Function1<FormBuilder, Unit> {
    public final LoginActivity activity;

    public LoginFormInit(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(FormBuilder formBuilder) {
        FormBuilder formBuilder2 = formBuilder;
        Intrinsics.checkNotNullParameter(formBuilder2, "$this$form");
        // The reference is typed as BaseActivity, so getBinding() must be cast to
        // ActivityLoginBinding to reach the login fields.
        BaseActivity baseActivity = this.activity;
        EditText editText = ((ActivityLoginBinding) baseActivity.getBinding()).editAccount;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editAccount");
        // Account and password take separate rule sets from LoginInputValidator.
        formBuilder2.input(editText, null, LoginInputValidator.PHONE);
        EditText editText2 = ((ActivityLoginBinding) this.activity.getBinding()).editPwd;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.editPwd");
        formBuilder2.input(editText2, null, LoginInputValidator.PASSWORD);
        return Unit.INSTANCE;
    }
}
