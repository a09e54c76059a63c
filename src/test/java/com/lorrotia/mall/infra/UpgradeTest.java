/*
 * Runs the app's version check against a local server from a web screen and follows the upgrade
 * flow. setUp always starts a silent check, so each test first waits for the dialog it produces.
 * The first test then raises the installed version code to 2 and runs a manual check, expecting a
 * toast and no dialog. The second taps agree, finds the download id recorded in DownloadHelper,
 * and checks the requested url. It then broadcasts completion for that id and expects an install
 * intent pointing at the downloaded file through a content uri.
 */
package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.ui.web.WebActivity;
import com.lorrotia.mall.databinding.DialogUpgradeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.UpgradeDialog;
import app.download.DownloadHelper;
import app.download.UpgradeHelper;
import stub.backend.MallServer;

/** Upgrade check (silent, and manual with a toast), download through DownloadManager, install. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private MallServer server;
    private WebActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        // false selects the silent check; the call with true in the first test is the manual
        // check, which shows a toast when there is nothing newer.
        new UpgradeHelper(activity).checkVersion(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first upgrade dialog that is still showing, or null when none is visible.
     */
    private static UpgradeDialog shownUpgrade() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpgradeDialog && dialog.isShowing()) return (UpgradeDialog) dialog;
        }
        return null;
    }

    @Test
    public void newerVersionShowsTheDialogAndNoneToastsOnAManualCheck() throws Exception {
        assertTrue(AppTestSupport.idleUntil(() -> shownUpgrade() != null, 10000));
        // The silent check's dialog is dismissed so that the final null check concerns only the
        // manual check.
        shownUpgrade().dismiss();

        PackageInfo installed = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName());
        // The int field and the long version code are both set to 2 so that they agree whichever
        // one is read, and at this version the manual check must report that the app is up to
        // date.
        installed.versionCode = 2;
        installed.setLongVersionCode(2);
        new UpgradeHelper(activity).checkVersion(true);
        assertTrue(AppTestSupport.idleUntil(() -> "已是最新版".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, shownUpgrade());
    }

    @Test
    public void upgradeDownloadsThroughDownloadManagerAndInstallsWhenComplete() throws Exception {
        assertTrue(AppTestSupport.idleUntil(() -> shownUpgrade() != null, 10000));
        ((DialogUpgradeBinding) shownUpgrade().getBinding()).btnAgree.performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());

        // The single tap enqueues one download, so the map's first key is taken as its
        // DownloadManager id.
        long id = DownloadHelper.downloads.keySet().iterator().next();
        DownloadManager manager = (DownloadManager) activity.getSystemService(DownloadManager.class);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        // The expected apk url is built from the server's base url, because that url changes with
        // each server started.
        assertEquals(server.url() + "download/mall-2.apk", shadowOf(request).getUri().toString());

        // Robolectric does not complete downloads on its own, so completion is simulated by
        // broadcasting it with the enqueued id.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppTestSupport.idleUntil(() -> true, 0);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent must carry a content uri from the file provider plus the
        // package-archive mime type, rather than a plain file path.
        assertEquals("content://com.lorrotia.mall.fileprovider/download/mall-2.apk", install.getData().toString());
    }
}
