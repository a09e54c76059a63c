/*
 * Work handed to the validation runner for the registration form. It snapshots the phone number
 * and captcha text and posts a RegisterMobileSubmitVerify call with both values through
 * ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.databinding.ActivityRegisterBinding;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterSubmitWork extends Lambda<Unit> implements Function0<Unit> {
    public final RegisterMobileActivity activity;

    public RegisterSubmitWork(RegisterMobileActivity registerMobileActivity) {
        super(0);
        this.activity = registerMobileActivity;
    }

    @Override
    public Unit invoke() {
        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) this.activity.getBinding();
        // Throws if the binding is missing; it is checked again before the second read.
        Intrinsics.checkNotNull(activityRegisterBinding);
        String obj = activityRegisterBinding.editPhoneNumber.getText().toString();
        ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) this.activity.getBinding();
        Intrinsics.checkNotNull(activityRegisterBinding2);
        // Both values are Strings captured before posting, so edits made later do not reach the
        // posted call.
        String obj2 = activityRegisterBinding2.editCaptcha.getText().toString();
        RegisterMobileActivity registerMobileActivity = this.activity;
        // The lambda forwards only the continuation; the scope is unused.
        ContextUtils.post(registerMobileActivity, (scope, cont) -> new RegisterMobileSubmitVerify(registerMobileActivity, obj, obj2).invoke(cont));
        return Unit.INSTANCE;
    }
}
