/*
 * Builds the start screen twice and reads which screen it launched. With no sign-in it must open
 * the login screen, and after AppTestSupport.signIn it must open the main screen. startedScreen
 * builds a fresh activity on each call, so the second launch sees whatever state signIn left
 * behind.
 */
package com.lorrotia.mall.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.ui.login.LoginActivity;
import com.lorrotia.mall.ui.start.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.MallServer;

/** The app's start: no stored token opens the login screen, a stored one the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String startedScreen() {
        // Each call builds and sets up a new start activity and returns the class name of the
        // screen it started; it requires that some screen was started.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensLoginWithoutTokenAndMainWithOne() throws Exception {
        assertEquals(LoginActivity.class.getName(), startedScreen());
        // The returned token is not used here, because only the sign-in stored for the start
        // screen to find matters.
        AppTestSupport.signIn(server);
        assertEquals("com.lorrotia.mall.MainActivity", startedScreen());
    }
}
