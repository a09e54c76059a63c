/*
 * Drives the agreement dialog inside a web screen. It shows the dialog, taps the second clickable
 * span in its text, and checks that the started intent targets the web screen with the privacy
 * page url. It then taps agree and checks that the dialog closes, that the "agree" preference is
 * true, and that a second dialog never ends up showing. shownAgreement scans every dialog
 * Robolectric has recorded, so dialogs are found by type rather than by holding the instance.
 */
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

import com.lorrotia.mall.databinding.DialogAgreementBinding;
import com.lorrotia.mall.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog;
import app.util.PrefsHolder;

/** The agreement dialog: shown until agreed, links open asset pages, agree stores the flag. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    /**
     * Keeps the last matching dialog that is still showing and returns null when none is, which
     * the final assertion relies on.
     */
    private static AgreementDialog shownAgreement() {
        AgreementDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgreementDialog && dialog.isShowing()) found = (AgreementDialog) dialog;
        }
        return found;
    }

    @Test
    public void shownUntilAgreedLinksOpenPagesAgreeStoresTheFlag() {
        WebActivity host = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        AgreementDialog dialog = new AgreementDialog(host);
        dialog.show();
        DialogAgreementBinding binding = (DialogAgreementBinding) shownAgreement().getBinding();
        Spanned text = (Spanned) binding.txtContent.getText();
        // Index 1 picks the second link span, and the expected url below shows it is the privacy
        // link, so reordering the links in the text would break this line.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(binding.txtContent);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html", page.getStringExtra("url"));

        binding.btnAgree.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrefsHolder.prefs.getBoolean("agree", false));
        // Once the flag is stored, calling show on a fresh dialog must leave no agreement dialog
        // showing.
        new AgreementDialog(host).show();
        assertNull(shownAgreement());
    }
}
