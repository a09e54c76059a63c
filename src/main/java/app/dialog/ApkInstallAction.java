package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import app.download.DownloadHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback for a download: opens the downloaded APK with the system installer.
 */
public final class ApkInstallAction extends Lambda<Unit> implements Function1<DownloadHelper.DownloadInfo, Unit> {
    public final UpgradeDialog dialog;

    @Override
    public Unit invoke(DownloadHelper.DownloadInfo p) {
        Intrinsics.checkNotNullParameter(p, "it");
        Dialog dialog2 = dialog;
        Uri uri = p.uri;
        Objects.requireNonNull(dialog2);
        // A failed download has no file: nothing to install.
        if (uri == null) return Unit.INSTANCE;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a non-activity
        // context.
        intent.setFlags(268435456);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the installer can read a content URI.
        intent.addFlags(1);
        dialog2.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }

    public ApkInstallAction(UpgradeDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
