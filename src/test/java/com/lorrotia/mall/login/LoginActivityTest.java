/*
 * Drives the login screen against a local server through the login helper, which types a phone and
 * password and taps the button. A valid pair must finish the screen and start the main screen. It
 * must also store a token in preferences equal to the in-memory cached value, and set the user
 * info. A wrong password must show the server's message and store no token, and inputs that break
 * local rules must each show their own message and start nothing.
 */
package com.lorrotia.mall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHolder;
import app.util.StringCache;
import stub.backend.MallServer;

/** Logging in with phone and password, the server's refusal, and the rules that stop the request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private MallServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both fields are overwritten on every call, so cases in a loop never carry text over from an
     * earlier case.
     */
    private void login(String phone, String password) {
        activity.getBinding().editAccount.setText(phone);
        activity.getBinding().editPwd.setText(password);
        activity.getBinding().btnLogin.performClick();
    }

    @Test
    public void loginStoresTokenAndUserAndOpensMain() throws Exception {
        login(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        assertTrue(AppTestSupport.idleUntil(activity::isFinishing, 10000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.MainActivity", next.getComponent().getClassName());
        String token = PrefsHolder.prefs.getString("token", null);
        // The token is checked both in preferences and in StringCache, and the two must hold the
        // same string.
        assertTrue(token != null && token.equals(StringCache.cachedValue));
        assertEquals(AppTestSupport.PHONE, activity.getViewModel().getUserInfoLiveData().getValue().getPhone());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        login(AppTestSupport.PHONE, "wrong-pwd");
        assertTrue(AppTestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused login must leave the preference unset, which a null default detects.
        assertNull(PrefsHolder.prefs.getString("token", null));
    }

    @Test
    public void failingRulesStopTheRequest() throws Exception {
        // Each row holds a phone, a password and the expected toast: an empty phone, a five-digit
        // phone that fails the format rule, and a valid phone with an empty password.
        String[][] cases = {{"", "123456", "请输入手机号"}, {"12345", "123456", "手机号格式不正确"},
                {AppTestSupport.PHONE, "", "请输入密码"}};
        for (String[] c : cases) {
            login(c[0], c[1]);
            // A condition that never holds makes the call wait out the full 300 limit, which gives
            // the rule's toast time to appear.
            AppTestSupport.idleUntil(() -> false, 300);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // This is checked once after all three cases, since any case that got past the rules and
        // logged in would have started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(PrefsHolder.prefs.getString("token", null));
    }
}
