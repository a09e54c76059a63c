/*
 * Work handed to the validation runner for the login form. It snapshots the account and password
 * text and posts a LoginNetLogin call with both values through ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.databinding.ActivityLoginBinding;
import com.lorrotia.mall.ui.login.LoginActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginSubmitWork extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public LoginSubmitWork(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke() {
        LoginActivity loginActivity = this.activity;
        // Unlike the other submit works, this one does not null-check the binding first, so a
        // missing binding would throw when its field is accessed.
        String obj = ((ActivityLoginBinding) loginActivity.getBinding()).editAccount.getText().toString();
        String obj2 = ((ActivityLoginBinding) this.activity.getBinding()).editPwd.getText().toString();
        LoginActivity loginActivity2 = this.activity;
        // The captured Strings fix the values sent, whatever happens to the fields afterwards.
        ContextUtils.post(loginActivity2, (scope, cont) -> new LoginNetLogin(loginActivity2, obj, obj2).invoke(cont));
        return Unit.INSTANCE;
    }
}
