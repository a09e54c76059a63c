package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.TipMessageDialog;
import app.util.PrefsHolder;
import app.util.StringCache;
import stub.backend.MallServer;

/** HTTP 401 shows the re-login dialog; its button drops the token and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {
    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        PrefsHolder.prefs.edit().putString("token", "expired").putBoolean("agree", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unauthorizedShowsTheReloginDialogWhichLeadsToLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TipMessageDialog dialog = (TipMessageDialog) activity.getDialog();
        assertTrue(AppTestSupport.idleUntil(dialog::isShowing, 10000));
        assertEquals("登录已失效，请重新登录", dialog.binding.txtTitle.getText().toString());

        Button relogin = (Button) dialog.binding.layoutButtons.getChildAt(0);
        assertEquals("重新登录", relogin.getText().toString());
        relogin.performClick();
        assertNull(PrefsHolder.prefs.getString("token", null));
        assertNull(StringCache.cachedValue);
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
