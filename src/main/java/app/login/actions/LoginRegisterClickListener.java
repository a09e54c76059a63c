/*
 * Click handler on the login screen that opens RegisterMobileActivity with an explicit Intent
 * built from LoginActivity as the context.
 */
package app.login.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.login.LoginActivity;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // No extras are passed, so registration starts from an empty form.
        context.startActivity(new Intent(context, RegisterMobileActivity.class));
    }
}
