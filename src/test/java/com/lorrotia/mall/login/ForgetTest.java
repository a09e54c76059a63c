/*
 * Exercises the two-screen password reset against a local server. setUp keeps the activity
 * controller so that one test can drive the first screen through pause, stop and destroy. sendCode
 * fills in the phone, taps the code button, waits until the button disables, and reads the code
 * the server recorded. The tests check the countdown text and that it stops with the screen. They
 * check that step one refuses an empty code, then forwards the verified code to step two and
 * finishes on an OK result. Finally, step two must reject mismatched passwords, then reset the
 * password so that only the new one logs in.
 */
package com.lorrotia.mall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.databinding.ActivityForgetBinding;
import com.lorrotia.mall.databinding.ActivitySetPwdBinding;
import com.lorrotia.mall.ui.login.ForgetActivity;
import com.lorrotia.mall.ui.login.ForgetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.MallServer;

/** Forgotten password: the SMS code, step 1 (phone and code) and step 2 (the new password). */
@RunWith(RobolectricTestRunner.class)
public class ForgetTest {
    /**
     * This is the same account that AppTestSupport.PASSWORD belongs to, and the last test shows
     * that this password stops working after the reset.
     */
    private static final String PHONE = AppTestSupport.PHONE;
    private MallServer server;
    private ActivityController<ForgetActivity> controller;
    private ForgetActivity activity;
    private ActivityForgetBinding b;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        controller = Robolectric.buildActivity(ForgetActivity.class).setup();
        activity = controller.get();
        b = activity.getBinding();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String sendCode() throws Exception {
        b.editAccount.setText(PHONE);
        b.txtCaptcha.performClick();
        // A disabled button shows the request went out and the countdown began; lastVerifyCode
        // then returns the code issued for this phone, or null when none was issued.
        assertTrue(AppTestSupport.idleUntil(() -> !b.txtCaptcha.isEnabled(), 10000));
        return server.lastVerifyCode(PHONE);
    }

    @Test
    public void sendCodeCountsDownUntilTheScreenCloses() throws Exception {
        assertTrue(sendCode() != null);
        // The label shows the full 120 seconds immediately after sending.
        assertEquals("120秒后重新获取", b.txtCaptcha.getText().toString());
        // The screen is destroyed before the clock passes 120 seconds, so the button staying
        // disabled afterwards shows that the countdown stopped with the screen; in RegisterTest,
        // by contrast, it re-enables.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertFalse(b.txtCaptcha.isEnabled());
    }

    @Test
    public void stepOneChecksCodeThenOpensResetStep() throws Exception {
        String code = sendCode();
        b.btnNext.performClick();
        // A condition that never holds makes the call wait out the full 300 limit, which gives the
        // empty-code toast time to appear.
        AppTestSupport.idleUntil(() -> false, 300);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        // No screen was started for a result, so the empty-code rule kept step two from opening.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        b.editCaptcha.setText(code);
        b.btnNext.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        // Step two receives the verified code as the "captcha" extra, the same extra the third
        // test supplies by hand.
        assertEquals(code, next.getStringExtra("captcha"));
        // Returning RESULT_OK to the first screen must finish it, so a completed reset closes step
        // one as well.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepTwoSetsTheNewPassword() throws Exception {
        // Step two is started directly with the extras that step one would send, skipping the
        // first screen.
        Intent intent = new Intent().putExtra("phone", PHONE).putExtra("captcha", sendCode());
        ForgetPwdActivity pwd = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        ActivitySetPwdBinding p = pwd.getBinding();
        assertEquals("重置密码", p.txtTitle.getText().toString());
        p.editPwd.setText("654321");
        // 654322 differs from 654321 only in its last digit, which is enough to break the match
        // rule.
        p.editPwdAgain.setText("654322");
        p.btnFinish.performClick();
        AppTestSupport.idleUntil(() -> false, 300);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        p.editPwdAgain.setText("654321");
        p.btnFinish.performClick();
        assertTrue(AppTestSupport.idleUntil(pwd::isFinishing, 10000));
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        // A code of 0 from Backend means the new password logs in, while the old password from
        // AppTestSupport must now be refused.
        assertEquals(0, Backend.loginCode(server, PHONE, "654321"));
        assertNotEquals(0, Backend.loginCode(server, PHONE, AppTestSupport.PASSWORD));
    }
}
