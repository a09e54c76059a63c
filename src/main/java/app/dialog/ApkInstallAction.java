/*
 * Callback run with a finished download's info: it builds an ACTION_VIEW intent typed as an
 * Android package archive for the download's uri and starts it from the upgrade dialog's context,
 * so the system installer opens the downloaded file.
 */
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

public final class ApkInstallAction extends Lambda<Unit> implements Function1<DownloadHelper.DownloadInfo, Unit> {
    public final UpgradeDialog dialog;

    @Override
    public Unit invoke(DownloadHelper.DownloadInfo p) {
        Intrinsics.checkNotNullParameter(p, "it");
        Dialog dialog2 = dialog;
        // uri is null when DownloadHelper found no local file for the download, and the intent is
        // then sent with no data.
        Uri uri = p.uri;
        // The dialog only supplies the context used to launch the installer, and this throws if
        // none was given.
        Objects.requireNonNull(dialog2);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read a content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        dialog2.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }

    public ApkInstallAction(UpgradeDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
