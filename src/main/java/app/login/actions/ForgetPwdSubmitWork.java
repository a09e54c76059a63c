/*
 * Work handed to the validation runner for the reset-password form. It reads the new password and
 * posts a ForgetPwdFindPassword call carrying it through ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.databinding.ActivitySetPwdBinding;
import com.lorrotia.mall.ui.login.ForgetPwdActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPwdSubmitWork extends Lambda<Unit> implements Function0<Unit> {
    public final ForgetPwdActivity activity;

    public ForgetPwdSubmitWork(ForgetPwdActivity forgetPwdActivity) {
        super(0);
        this.activity = forgetPwdActivity;
    }

    @Override
    public Unit invoke() {
        ActivitySetPwdBinding activitySetPwdBinding = (ActivitySetPwdBinding) this.activity.getBinding();
        // Throws if the activity has no binding at this point.
        Intrinsics.checkNotNull(activitySetPwdBinding);
        // The text is copied into a String now, so later edits to the field do not change what the
        // posted call sends.
        String obj = activitySetPwdBinding.editPwd.getText().toString();
        ForgetPwdActivity forgetPwdActivity = this.activity;
        ContextUtils.post(forgetPwdActivity, (scope, cont) -> new ForgetPwdFindPassword(forgetPwdActivity, obj).invoke(cont));
        return Unit.INSTANCE;
    }
}
