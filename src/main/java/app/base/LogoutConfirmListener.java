/*
 * Logs the user out when the relogin button is pressed. It removes the stored token from shared
 * preferences, clears StringCache.cachedValue and signs the profile off in Umeng analytics. It
 * then finishes the activity and starts LoginActivity from it.
 */
package app.base;

import com.lorrotia.mall.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.PrefsHolder;
import app.util.StringCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmListener extends Lambda implements Function1 {
    public final BaseActivity activity;

    public LogoutConfirmListener(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override
    public Object invoke(Object obj) {
        PrefsHolder.prefs.edit().remove("token").apply();
        StringCache.cachedValue = null;
        MobclickAgent.onProfileSignOff();
        this.activity.finish();
        LoginActivity.start(this.activity);
        return Unit.INSTANCE;
    }
}
