/*
 * Work handed to the validation runner for the forgot-password form. It snapshots the account and
 * captcha text, then posts a ForgetSubmitVerify call that carries both values through
 * ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.databinding.ActivityForgetBinding;
import com.lorrotia.mall.ui.login.ForgetActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetSubmitWork extends Lambda<Unit> implements Function0<Unit> {
    public final ForgetActivity activity;

    public ForgetSubmitWork(ForgetActivity forgetActivity) {
        super(0);
        this.activity = forgetActivity;
    }

    @Override
    public Unit invoke() {
        ActivityForgetBinding activityForgetBinding = (ActivityForgetBinding) this.activity.getBinding();
        Intrinsics.checkNotNull(activityForgetBinding);
        // The binding is fetched and null-checked separately for each field, so either read throws
        // if the binding is gone.
        String obj = activityForgetBinding.editAccount.getText().toString();
        ActivityForgetBinding activityForgetBinding2 = (ActivityForgetBinding) this.activity.getBinding();
        Intrinsics.checkNotNull(activityForgetBinding2);
        // Both values are plain Strings captured before posting, so the posted call sees the text
        // as it was at this moment.
        String obj2 = activityForgetBinding2.editCaptcha.getText().toString();
        ForgetActivity forgetActivity = this.activity;
        // The lambda ignores the scope and forwards only the continuation to the new
        // ForgetSubmitVerify.
        ContextUtils.post(forgetActivity, (scope, cont) -> new ForgetSubmitVerify(forgetActivity, obj, obj2).invoke(cont));
        return Unit.INSTANCE;
    }
}
