/*
 * Stores a token the server does not know, then issues a signed-in user-info call through the
 * app's API client from a web screen and expects the re-login dialog to appear. Tapping the
 * dialog's first button must clear both the stored token and its cached copy, finish the screen
 * and start the login screen. setUp writes the token before any activity is built, so the call in
 * the test uses it.
 */
package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.ui.web.WebActivity;
import com.lorrotia.mall.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.UserApi;
import app.di.ApiClient;
import app.dialog.TipMessageDialog;
import app.ui.util.ContextUtils;
import app.util.PrefsHolder;
import app.util.StringCache;
import kotlin.coroutines.Continuation;
import stub.backend.MallServer;

/** HTTP 401 shows the re-login dialog; its button drops the token and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {
    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        // commit writes synchronously, and the value only needs to be a token the server answers
        // with 401.
        PrefsHolder.prefs.edit().putString("token", "expired").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unauthorizedShowsTheReloginDialogWhichLeadsToLogin() throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        // a signed-in call (the main screen's user info) with a token the backend no longer knows
        ContextUtils.post(activity,
                (scope, cont) -> ApiClient.INSTANCE.create(UserApi.class).getUserInfo((Continuation) cont));
        // The dialog instance is read from the activity before it shows, so the wait below depends
        // on the 401 handling showing this same instance.
        TipMessageDialog dialog = (TipMessageDialog) activity.getDialog();
        assertTrue(AppTestSupport.idleUntil(dialog::isShowing, 10000));
        assertEquals("登录已失效，请重新登录", dialog.binding.txtTitle.getText().toString());

        // The re-login action is expected to be the first child of the button row, so changing the
        // row's order would break this index and cast.
        Button relogin = (Button) dialog.binding.layoutButtons.getChildAt(0);
        assertEquals("重新登录", relogin.getText().toString());
        relogin.performClick();
        // Both the preference and the in-memory copy in StringCache are checked, since clearing
        // only one of them would still leave a token behind.
        assertNull(PrefsHolder.prefs.getString("token", null));
        assertNull(StringCache.cachedValue);
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
