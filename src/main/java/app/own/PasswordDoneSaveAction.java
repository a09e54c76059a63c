package app.own;

import com.lorrotia.mall.ui.own.PasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same as PasswordClickSaveAction, but started from the keyboard Done action rather than a click.
 */
public final class PasswordDoneSaveAction extends Lambda implements Function0 {
    public final PasswordActivity activity;

    public PasswordDoneSaveAction(PasswordActivity passwordActivity) {
        super(0);
        this.activity = passwordActivity;
    }

    @Override
    public final Object invoke() {
        PasswordActivity.savePassword(this.activity);
        return Unit.INSTANCE;
    }
}
