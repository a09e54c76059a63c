/*
 * Action that PasswordClickListener hands to ValidationRunner.validate. Invoking it calls the
 * static PasswordActivity.savePassword on the stored activity.
 */
package app.own;

import com.lorrotia.mall.ui.own.PasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 保存操作函数
public final class PasswordClickSaveAction extends Lambda implements Function0 {
    public final PasswordActivity activity;

    public PasswordClickSaveAction(PasswordActivity passwordActivity) {
        super(0);
        this.activity = passwordActivity;
    }

    @Override
    public final Object invoke() {
        // PasswordDoneSaveAction does the same for the keyboard Done path.
        PasswordActivity.savePassword(this.activity);
        return Unit.INSTANCE;
    }
}
