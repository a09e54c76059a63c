/*
 * Tests sign-up across two screens with a phone number that differs from the one the other tests
 * sign in with. sendCode types the phone, taps the code button, and waits until the button
 * disables before reading the code the server recorded. assertRuleStops waits briefly, then
 * expects a given toast and no started screen. The tests cover the 120-second countdown and its
 * reset, the local phone checks, and step one checking the agreement before the code. They also
 * cover step two's length and match rules followed by a real sign-up, and the two agreement links.
 */
package com.lorrotia.mall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityRegisterBinding;
import com.lorrotia.mall.databinding.ActivitySetPwdBinding;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import com.lorrotia.mall.ui.login.RegisterPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.MallServer;

/** Sign-up: the SMS code with its countdown, step 1 (agreement, phone and code), step 2, the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * This differs from AppTestSupport.PHONE, so signing up creates a separate account.
     */
    private static final String NEW_PHONE = "13900139000";
    private MallServer server;
    private RegisterMobileActivity activity;
    private ActivityRegisterBinding b;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        b = activity.getBinding();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String sendCode(String phone) throws Exception {
        b.editPhoneNumber.setText(phone);
        b.txtCaptcha.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> !b.txtCaptcha.isEnabled(), 10000));
        // Returns null when the server issued no code for the phone, which
        // sendCodeRulesStopTheRequest relies on.
        return server.lastVerifyCode(phone);
    }

    /**
     * Call this only after a tap that a local rule should block: it waits out the 300 limit so the
     * toast can show, then checks the message and that no screen was started.
     */
    private void assertRuleStops(String message) throws Exception {
        AppTestSupport.idleUntil(() -> false, 300);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendCodeCountsDown120Seconds() throws Exception {
        assertTrue(sendCode(NEW_PHONE) != null);
        assertEquals("120秒后重新获取", b.txtCaptcha.getText().toString());
        // Advancing 121 seconds takes the clock one second past the 120-second countdown, after
        // which the label must return to send_verify_code and the button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(activity.getString(R.string.send_verify_code), b.txtCaptcha.getText().toString());
        assertTrue(b.txtCaptcha.isEnabled());
    }

    @Test
    public void sendCodeRulesStopTheRequest() throws Exception {
        b.txtCaptcha.performClick();
        assertRuleStops("请输入手机号");
        b.editPhoneNumber.setText("12345");
        b.txtCaptcha.performClick();
        assertRuleStops("手机号格式不正确");
        // The server holds no code for 12345, which confirms the request never reached it.
        assertNull(server.lastVerifyCode("12345"));
    }

    @Test
    public void stepOneNeedsAgreementThenOpensPasswordStep() throws Exception {
        String code = sendCode(NEW_PHONE);
        b.editCaptcha.setText(code);
        b.btnNext.performClick();
        // Even with a correct code, an unchecked box triggers the agreement rule, so the agreement
        // is checked before the code.
        assertRuleStops(activity.getString(R.string.read_and_agree_agreement));
        b.checkAgreement.setChecked(true);
        // The code is cleared after ticking the box, to show that the empty-code rule still
        // applies once the agreement is accepted.
        b.editCaptcha.setText("");
        b.btnNext.performClick();
        assertRuleStops("请输入短信验证码");
        b.editCaptcha.setText(code);
        b.btnNext.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RegisterPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_PHONE, next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("captcha"));
        // Returning RESULT_OK from step two must finish step one as well.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepTwoCreatesTheAccount() throws Exception {
        Intent intent = new Intent().putExtra("phone", NEW_PHONE).putExtra("captcha", sendCode(NEW_PHONE));
        RegisterPwdActivity pwd = Robolectric.buildActivity(RegisterPwdActivity.class, intent).setup().get();
        ActivitySetPwdBinding p = pwd.getBinding();
        // The first case is a five-character password, below the 6-20 length rule; the second is
        // two six-character passwords that differ in their last letter.
        String[][] cases = {{"12345", "12345", "密码长度必须为6-20"}, {"abcdef", "abcdeg", "两次密码不一致"}};
        for (String[] c : cases) {
            p.editPwd.setText(c[0]);
            p.editPwdAgain.setText(c[1]);
            p.btnFinish.performClick();
            AppTestSupport.idleUntil(() -> false, 300);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A rejected submit must leave the screen open so the user can retry.
            assertFalse(pwd.isFinishing());
        }
        p.editPwd.setText("abcdef");
        p.editPwdAgain.setText("abcdef");
        p.btnFinish.performClick();
        assertTrue(AppTestSupport.idleUntil(pwd::isFinishing, 10000));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        // The new phone logs in with the chosen password, which shows that step two created the
        // account on the server.
        assertEquals(0, Backend.loginCode(server, NEW_PHONE, "abcdef"));
    }

    @Test
    public void agreementLinksOpenWebPage() {
        // Both links open the web screen with urls read from string resources, so the test follows
        // those resources rather than fixed urls.
        b.txtUseAgreement.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorrotia.mall.ui.web.WebActivity", web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.user_agreement_url), web.getStringExtra("url"));
        b.txtSecretAgreement.performClick();
        assertEquals(activity.getString(R.string.privacy_policy_url),
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
