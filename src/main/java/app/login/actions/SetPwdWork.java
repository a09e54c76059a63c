/*
 * Work handed to the validation runner for the registration set-password form. It reads the
 * password and posts a RegisterPwdRegister call with it through ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.databinding.ActivitySetPwdBinding;
import com.lorrotia.mall.ui.login.RegisterPwdActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPwdWork extends Lambda<Unit> implements Function0<Unit> {
    public final RegisterPwdActivity activity;

    public SetPwdWork(RegisterPwdActivity registerPwdActivity) {
        super(0);
        this.activity = registerPwdActivity;
    }

    @Override
    public Unit invoke() {
        ActivitySetPwdBinding activitySetPwdBinding = (ActivitySetPwdBinding) this.activity.getBinding();
        // Throws if the activity has no binding yet.
        Intrinsics.checkNotNull(activitySetPwdBinding);
        // Only editPwd is read; the repeat field matters only to the validation rules.
        String obj = activitySetPwdBinding.editPwd.getText().toString();
        RegisterPwdActivity registerPwdActivity = this.activity;
        // The captured String fixes the value sent, whatever happens to the field later.
        ContextUtils.post(registerPwdActivity, (scope, cont) -> new RegisterPwdRegister(registerPwdActivity, obj).invoke(cont));
        return Unit.INSTANCE;
    }
}
