package app.login.actions;

import com.lorrotia.mall.databinding.ActivityLoginBinding;
import com.lorrotia.mall.ui.login.LoginActivity;
import app.common.util.coroutine.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the account and password and launches the login coroutine; runs only after the login form
 * has validated.
 */
public final class LoginSubmitWork extends Lambda implements Function0<Unit> {
    public final LoginActivity activity;

    public LoginSubmitWork(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke() {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.DEFAULT_CODE;
        // The binding is not null-checked here, unlike the other submit actions.
        String obj = ((ActivityLoginBinding) loginActivity.binding).editAccount.getText().toString();
        String obj2 = ((ActivityLoginBinding) this.activity.binding).editPwd.getText().toString();
        LoginActivity loginActivity2 = this.activity;
        ContextUtils.launch(loginActivity2, new LoginNetLogin(loginActivity2, obj, obj2, null));
        return Unit.INSTANCE;
    }
}
