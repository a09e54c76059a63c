/*
 * Click handler for the forgot-password "next" step: each click hands ForgetActivity to
 * ContextUtils.post, whose callback builds a fresh ForgetVerifyCode and runs it with the supplied
 * continuation.
 */
package app.login.actions;

import android.view.View;

import com.lorrotia.mall.ui.login.ForgetActivity;
import app.ui.util.ContextUtils;

public final class ForgetNextListener implements View.OnClickListener {
    public final ForgetActivity activity;

    public ForgetNextListener(ForgetActivity forgetActivity) {
        this.activity = forgetActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetActivity forgetActivity = this.activity;
        // No ValidationRunner is consulted before posting, unlike the submit listeners.
        ContextUtils.post(forgetActivity, (scope, cont) -> new ForgetVerifyCode(forgetActivity).invoke(cont));
    }
}
