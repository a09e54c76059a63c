package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.ForgetActivity;
import app.ui.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that starts the verification-code coroutine on the forgot-password screen
 * directly, without running form validation first.
 */
public final class ForgetNextListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetNextListener(ForgetActivity forgetActivity) {
        this.activity = forgetActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetActivity forgetActivity = this.activity;
        int i = ForgetActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(forgetActivity, "this$0");
        ContextUtils.post(forgetActivity, (scope, cont) -> new ForgetVerifyCode(forgetActivity).invoke(cont));
    }
}
