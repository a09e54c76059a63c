package app.base;

import androidx.lifecycle.Observer;

import com.lorrotia.mall.MainActivity;

import app.model.UserInfo;
import app.util.JsonLogger;

/**
 * Logs the user id of each user info value the observed data emits against the main screen (not
 * the whole value, which holds the token and the phone number).
 */
public final class UserInfoObserver implements Observer {
    public final MainActivity activity;

    public UserInfoObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final MainActivity dashboardActivity = this.activity;
        // The cast assumes the observed data only ever emits UserInfo.
        UserInfo it = (UserInfo) obj;

        JsonLogger.logFormatted(dashboardActivity, "用户信息：{}", it.getUserId());
    }
}
