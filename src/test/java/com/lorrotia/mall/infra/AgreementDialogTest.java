package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.databinding.DialogAgreementBinding;
import com.lorrotia.mall.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog;
import app.util.PrefsHolder;
import stub.backend.MallServer;

/** The agreement dialog: shown until agreed, links open asset pages, disagree closes the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AgreementDialog shownAgreement() {
        AgreementDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgreementDialog && dialog.isShowing()) found = (AgreementDialog) dialog;
        }
        return found;
    }

    @Test
    public void shownUntilAgreedLinksOpenPagesDisagreeClosesMain() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogAgreementBinding binding = (DialogAgreementBinding) shownAgreement().getBinding();
        Spanned text = (Spanned) binding.txtContent.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(binding.txtContent);
        Intent page = shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/user_agreement.html", page.getStringExtra("url"));
        binding.btnDisagree.performClick();
        assertTrue(first.isFinishing());

        Robolectric.buildActivity(MainActivity.class).setup();
        AgreementDialog again = shownAgreement();
        ((DialogAgreementBinding) again.getBinding()).btnAgree.performClick();
        assertFalse(again.isShowing());
        assertTrue(PrefsHolder.prefs.getBoolean("agree", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shownAgreement());
    }
}
