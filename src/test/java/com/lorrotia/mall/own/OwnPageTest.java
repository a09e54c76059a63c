/*
 * Tests the "my" page by hosting OwnFragment in HostActivity. HostActivity is a BaseActivity whose
 * binding is an empty FrameLayout, and it adds the fragment to android.R.id.content in initView.
 * Each test starts a backend and signs in. openOwnPage then asks the fragment's view model to
 * update the user info and waits until that info has a value. The tests click rows on the page and
 * follow what each opens: the update dialog, the image picker and avatar upload, the nickname and
 * password screens, and logout. Some results are checked directly against the backend with OkHttp,
 * such as logging in with the new password or calling user info with the old token.
 */
package com.lorrotia.mall.own;

import static com.lorrotia.mall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.login.LoginActivity;
import com.lorrotia.mall.ui.own.NicknameActivity;
import com.lorrotia.mall.ui.own.PasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.base.BaseActivity;
import app.dialog.ChooseImageDialog;
import app.dialog.LogoutDialog;
import app.dialog.UpgradeDialog;
import app.model.UserInfo;
import app.own.OwnFragment;
import app.util.PrefsHolder;
import app.util.StringCache;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

/** The "my" page (fourth main tab) hosted on its own, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class OwnPageTest {
    /** A plain BaseActivity that shows the own page, as MainActivity's fourth tab does. */
    public static class HostActivity extends BaseActivity<HostActivity.HostBinding> {
        /**
         * Fills BaseActivity's binding type parameter; its root is a bare FrameLayout, so all
         * visible content comes from the fragment.
         */
        public static final class HostBinding implements ViewBinding {
            private final FrameLayout root;

            HostBinding(FrameLayout root) {
                this.root = root;
            }

            /**
             * Has the static inflate(LayoutInflater) shape of generated bindings and needs no
             * layout resource.
             */
            public static HostBinding inflate(LayoutInflater inflater) {
                return new HostBinding(new FrameLayout(inflater.getContext()));
            }

            @Override
            public View getRoot() {
                return root;
            }
        }

        /**
         * Created with the activity and final, so tests reach the page's view model through
         * host.fragment.
         */
        final OwnFragment fragment = new OwnFragment();

        /**
         * Left empty because the host has nothing of its own to load.
         */
        @Override
        protected void initData() {
        }

        @Override
        protected void initView() {
            // commitNow adds the fragment synchronously, so its views exist once setup() returns
            // and host.findViewById can reach them.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // The token is not kept here; tests that need it read it from PrefsHolder.
        AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HostActivity openOwnPage() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Triggers the user-info request, then waits up to 10000 ms for the LiveData to be
        // non-null, so later checks see the signed-in user.
        host.fragment.getViewModel().updateUserInfo();
        assertTrue(idleUntil(() -> host.fragment.getViewModel().getUserInfo().getValue() != null, 10000));
        return host;
    }

    /**
     * Returns null when the id is not in the window.
     */
    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsNicknameOfSignedInUser() throws Exception {
        HostActivity host = openOwnPage();
        // getText returns a CharSequence, so contentEquals compares it without converting it to a
        // String.
        assertTrue(idleUntil(() -> "小张".contentEquals(text(host, R.id.txtNickname).getText()), 5000));
    }

    @Test
    public void versionRowShowsNameDotAndChecksForUpdate() throws Exception {
        // Written before the page opens so the page sees it; commit() writes synchronously, unlike
        // apply().
        PrefsHolder.prefs.edit().putInt("versionCode", 2).commit();
        HostActivity host = openOwnPage();
        assertEquals("V1.0.0", text(host, R.id.txtUpdateVersion).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.imgVersionDot).getVisibility());
        host.findViewById(R.id.layoutUpdateVersion).performClick();
        // The update dialog can appear only after the check returns, so the test waits for it.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    @Test
    public void pickedAlbumImageBecomesAvatar() throws Exception {
        // The file is real JPEG data of 800 by 600 pixels, so the upload has actual image bytes to
        // send.
        File image = File.createTempFile("pick", ".jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", image);
        HostActivity host = openOwnPage();
        // Storage permission is granted before the click, so the picker goes straight to the pick
        // intent.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.findViewById(R.id.txtChangeHeader).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ChooseImageDialog && picker.isShowing());
        picker.findViewById(R.id.txtAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Sends back the temp file's Uri as the picked image, as if the user had chosen it.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(idleUntil(() -> {
            UserInfo user = host.fragment.getViewModel().getUserInfo().getValue();
            // The new avatar URL has to point to the server's /files/avatar path before the image
            // is fetched.
            return user.getAvatar() != null && user.getAvatar().contains("/files/avatar");
        }, 10000));
        String avatar = host.fragment.getViewModel().getUserInfo().getValue().getAvatar();
        // Fetching the avatar URL shows the backend both stored the upload and serves it with a
        // non-empty body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertTrue(response.isSuccessful() && response.body().bytes().length > 0);
        }
    }

    @Test
    public void nicknameIsRequiredThenSavedAndShown() throws Exception {
        HostActivity host = openOwnPage();
        host.findViewById(R.id.txtChangeNickname).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NicknameActivity.class.getName(), intent.getComponent().getClassName());
        NicknameActivity screen = Robolectric.buildActivity(NicknameActivity.class, intent).setup().get();
        // An empty submit must only show the "请输入昵称" toast and leave the screen open.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.editNickname)).setText("小李");
        screen.findViewById(R.id.btnSubmit).performClick();
        // The same host page has to show the new name once the nickname screen finishes.
        assertTrue(idleUntil(() -> screen.isFinishing()
                && "小李".contentEquals(text(host, R.id.txtNickname).getText()), 10000));
    }

    private PasswordActivity passwordScreen(HostActivity host) {
        host.findViewById(R.id.txtPassword).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
    }

    /**
     * Resetting ShadowToast first means the return value is the toast from this submit only, or
     * null if none was shown.
     */
    private static String submitPassword(PasswordActivity screen, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.editOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.editNewPassword)).setText(pwd);
        ((EditText) screen.findViewById(R.id.editNewPasswordAgain)).setText(again);
        ShadowToast.reset();
        screen.findViewById(R.id.btnSubmit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordRules() throws Exception {
        PasswordActivity screen = passwordScreen(openOwnPage());
        // Each case breaks a single rule, here no old password, then no new one, a 5-character
        // password, then two entries that differ. Each toast names the first broken rule.
        assertEquals("请输入旧密码", submitPassword(screen, "", "654321", "654321"));
        assertEquals("请输入新密码", submitPassword(screen, "123456", "", ""));
        assertEquals("密码长度必须为6-20", submitPassword(screen, "123456", "12345", "12345"));
        assertEquals("两次密码不一致", submitPassword(screen, "123456", "654321", "654322"));
    }

    @Test
    public void wrongOldPasswordShowsServerMessageAndRightOneChangesIt() throws Exception {
        PasswordActivity screen = passwordScreen(openOwnPage());
        // The wrong old password passes the local checks, so the error comes from the backend
        // reply.
        submitPassword(screen, "000000", "654321", "654321");
        assertTrue(idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        submitPassword(screen, "123456", "654321", "654321");
        assertTrue(idleUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()) && screen.isFinishing(), 10000));
        // Logging in with "654321" and getting code 0 shows the change reached the backend.
        Request login = new Request.Builder().url(server.url() + "api/user/login")
                .post(new FormBody.Builder().add("phone", AppTestSupport.PHONE).add("password", "654321").build()).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void logoutClearsTokenAndOpensLogin() throws Exception {
        HostActivity host = openOwnPage();
        // Read before logout because logout clears the stored token.
        String token = PrefsHolder.prefs.getString("token", null);
        host.findViewById(R.id.txtLogout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutDialog && dialog.isShowing());
        // The confirm button in the dialog has the same id as the row on the page.
        dialog.findViewById(R.id.txtLogout).performClick();
        assertTrue(idleUntil(() -> host.isFinishing(), 10000));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PrefsHolder.prefs.getString("token", null));
        // Logout has to clear this in-memory cache as well as the stored token.
        assertNull(StringCache.cachedValue);
        Request info = new Request.Builder().url(server.url() + "api/user/info").header("X-Token", token)
                .post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(info).execute()) {
            // Either a 401 or a reply without code 0 shows that the old token no longer works.
            assertTrue(response.code() == 401 || !response.body().string().contains("\"code\":0"));
        }
    }
}
