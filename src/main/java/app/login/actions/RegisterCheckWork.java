/*
 * Work that requests the registration verification code. It checks that the activity is not null,
 * then posts a fresh RegisterMobileVerifyCode call through ContextUtils.post.
 */
package app.login.actions;

import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RegisterCheckWork extends Lambda<Unit> implements Function0<Unit> {
    public final RegisterMobileActivity activity;

    public RegisterCheckWork(RegisterMobileActivity registerMobileActivity) {
        super(0);
        this.activity = registerMobileActivity;
    }

    @Override
    public Unit invoke() {
        RegisterMobileActivity registerMobileActivity = this.activity;
        // A null activity throws here instead of inside the posted callback.
        Objects.requireNonNull(registerMobileActivity);
        // Only the continuation is forwarded; the scope argument is unused.
        ContextUtils.post(registerMobileActivity, (scope, cont) -> new RegisterMobileVerifyCode(registerMobileActivity).invoke(cont));
        return Unit.INSTANCE;
    }
}
