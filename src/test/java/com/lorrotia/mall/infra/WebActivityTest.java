/*
 * Opens the web screen with an asset page url and checks three things in order. The WebView must
 * have loaded exactly that url. Once the page-finished callback runs, the title bar's text must
 * match the WebView's title. Tapping the title bar's left text must finish the screen.
 */
package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorrotia.mall.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web page: loads the "url" extra, the title follows the page, back closes. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheUrlTitleFollowsThePageAndBackCloses() {
        String url = "file:///android_asset/user_agreement.html";
        Intent intent = new Intent().putExtra("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.getBinding().webView);
        // The shadow records the last url passed to the WebView, which must equal the "url" extra
        // unchanged.
        assertEquals(url, web.getLastLoadedUrl());

        // the page has finished loading (the shadow's page title is its url)
        web.getWebViewClient().onPageFinished(activity.getBinding().webView, url);
        // The title text is expected at child index 1 of the title bar, and the expected value is
        // read back from the WebView instead of being hard-coded.
        TextView title = (TextView) activity.getTitleBar().getChildAt(1);
        assertEquals(activity.getBinding().webView.getTitle(), title.getText().toString());

        activity.getTitleBar().getLeftText().performClick();
        assertTrue(activity.isFinishing());
    }
}
