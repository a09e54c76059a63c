/*
 * Builds the dialog shown when authentication fails. Called with a TipMessageDialog.Builder, it
 * sets the title from a string resource and adds one primary relogin button. That button's handler
 * is a LogoutConfirmListener for the same activity, and the call returns Unit.
 */
package app.base;

import com.lorrotia.mall.R;

import app.dialog.TipMessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthFailTipAction extends Lambda implements Function1 {
    public final BaseActivity activity;

    public AuthFailTipAction(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override
    public Object invoke(Object obj) {
        TipMessageDialog.Builder TipMessageDialogBuilder = (TipMessageDialog.Builder) obj;
        TipMessageDialogBuilder.title = this.activity.getString(R.string.auth_fail_tip);
        TipMessageDialogBuilder.addButton(R.string.relogin, TipMessageDialog.ButtonType.PRIMARY, new LogoutConfirmListener(this.activity));
        return Unit.INSTANCE;
    }
}
