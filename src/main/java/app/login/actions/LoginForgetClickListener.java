/*
 * Click handler on the login screen that opens ForgetActivity with an explicit Intent built from
 * LoginActivity as the context.
 */
package app.login.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.login.ForgetActivity;
import com.lorrotia.mall.ui.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginForgetClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginForgetClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // No extras are attached, so ForgetActivity starts with nothing from the login screen.
        context.startActivity(new Intent(context, ForgetActivity.class));
    }
}
