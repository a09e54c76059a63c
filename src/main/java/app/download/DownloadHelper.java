/*
 * Wraps the system DownloadManager. startDownload enqueues a request and records a DownloadInfo
 * under the returned id in a static map. completeReceiver, on a completion broadcast, removes that
 * entry, looks up the local file, turns it into a uri that another app can open, and passes the
 * info to the entry's listener. The static fields downloadManager and application must be set
 * first: startDownload calls the manager directly, and the receiver needs the application to
 * resolve content uris and build FileProvider uris.
 */
package app.download;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 下载帮助类
 */

public final class DownloadHelper {
    /**
     * Mutable record of one download; uri is filled in by completeReceiver once the download ends.
     */
    public static final class DownloadInfo {
        public String url;
        public String name;
        public String desc;
        public String mimeType;
        public int totalSize;
        public int downloadSize;
        public Uri uri;
        public Function1<? super DownloadInfo, Unit> onCompleteListener;

        // mask 中置位的参数使用默认值
        public DownloadInfo(String url2, String name2, String desc2, String mimeType2, int totalSize2, int downloadSize2, Uri uri2, Function1<? super DownloadInfo, Unit> onCompleteListener2, int mask) {
            Intrinsics.checkNotNullParameter(url2, "url");
            Intrinsics.checkNotNullParameter(name2, "name");
            Intrinsics.checkNotNullParameter(desc2, "desc");
            this.url = url2;
            this.name = name2;
            this.desc = desc2;
            // Bit 8 drops mimeType, 16 drops totalSize, 32 drops downloadSize and 128 drops the
            // listener; startDownload passes 0, so every value it gives is kept.
            this.mimeType = (mask & 8) != 0 ? null : mimeType2;
            this.totalSize = (mask & 16) != 0 ? 0 : totalSize2;
            this.downloadSize = (mask & 32) != 0 ? 0 : downloadSize2;
            // uri always starts null, whatever is passed; only completeReceiver assigns it.
            this.uri = null;
            this.onCompleteListener = (mask & 128) != 0 ? null : onCompleteListener2;
        }

        @Override
        public boolean equals(Object obj) {

            if(this == obj)
                return true;
            if(!(obj instanceof DownloadInfo))
                return false;
            DownloadInfo other = (DownloadInfo) obj;
            if(!Intrinsics.areEqual(url, other.url))
                return false;
            if(!Intrinsics.areEqual(name, other.name))
                return false;
            if(!Intrinsics.areEqual(desc, other.desc))
                return false;
            if(!Intrinsics.areEqual(mimeType, other.mimeType))
                return false;
            if(totalSize != other.totalSize)
                return false;
            if(downloadSize != other.downloadSize)
                return false;
            if(!Intrinsics.areEqual(uri, other.uri))
                return false;
            if(!Intrinsics.areEqual(onCompleteListener, other.onCompleteListener))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // url, name and desc are checked non-null in the constructor, so only the remaining
            // fields are null-guarded, with null counting as 0.
            int rc = url.hashCode();
            rc = rc * 31 + name.hashCode();
            rc = rc * 31 + desc.hashCode();
            rc = rc * 31 + (mimeType == null ? 0 : mimeType.hashCode());
            rc = rc * 31 + totalSize;
            rc = rc * 31 + downloadSize;
            rc = rc * 31 + (uri == null ? 0 : uri.hashCode());
            rc = rc * 31 + (onCompleteListener == null ? 0 : onCompleteListener.hashCode());
            return rc;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DownInfo(url=");
            sb.append(url);
            sb.append(", name=");
            sb.append(name);
            sb.append(", desc=");
            sb.append(desc);
            sb.append(", mimTyp=");
            sb.append(mimeType);
            sb.append(", totalSize=");
            sb.append(totalSize);
            sb.append(", downloadSize=");
            sb.append(downloadSize);
            sb.append(", uri=");
            sb.append(uri);
            sb.append(", onCompleteListener=");
            sb.append(onCompleteListener);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final DownloadHelper instance = new DownloadHelper();

    /**
     * Pending downloads keyed by DownloadManager id: startDownload adds an entry and
     * completeReceiver removes it when the completion broadcast arrives.
     */
    public static final Map<Long, DownloadInfo> downloads = new LinkedHashMap();

    /**
     * Must be assigned before startDownload, which calls enqueue on it without a null check.
     */
    public static DownloadManager downloadManager;

    /**
     * completeReceiver needs this to query content uris and build FileProvider uris; checkNotNull
     * throws if it is unset at that point.
     */
    public static Application application;

    /**
     * Queues the file at url with the system DownloadManager (into the app's external Download
     * dir, notification shown); onCompleteListener gets the DownloadInfo once it has finished.
     */
    public final long startDownload(Context context, String name, String desc, String url, String mimType, Function1<? super DownloadInfo, Unit> onCompleteListener) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setDescription(desc);
        request.setMimeType(mimType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        long id = downloadManager.enqueue(request);
        // Stored under the new id with totalSize and downloadSize at 0 and a null uri.
        downloads.put(id, new DownloadInfo(url, name, desc, mimType, 0, 0, null, onCompleteListener, 0));
        return id;
    }

    /**
     * Handles download completion broadcasts. The entry is removed before any other work, so a
     * repeated broadcast for the same id, or an id this class never queued, finds nothing and runs
     * no listener.
     */
    public static final BroadcastReceiver completeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Uri uri;
            Log.i("DownloadHelper", "下载完成:");
            if(intent == null)
                return;
            Bundle bundle = intent.getExtras();
            if(bundle == null)
                return;
            // DownloadManager puts the finished download's id under extra_download_id; if it is
            // absent, getLong returns 0.
            long id = bundle.getLong("extra_download_id");
            Map map = downloads;
            Long key = id;
            DownloadInfo downloadInfo = (DownloadInfo) map.remove(key);
            if(downloadInfo != null) {
                Cursor cursor = null;
                DownloadManager dm = downloadManager;
                if(dm != null) {
                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
                    cursor = dm.query(query);
                }
                // With no manager, no matching row or no local file (a failed download), the
                // listener still runs, with a null uri.
                if((cursor == null) || (!cursor.moveToFirst()) || cursor.getString(cursor.getColumnIndex("local_uri")) == null) {
                    uri = null;
                } else {
                    String string = cursor.getString(cursor.getColumnIndex("local_uri"));
                    uri = Uri.parse(string);
                    String path = null;
                    // A content uri is mapped back to a file path through its _data column, while
                    // a file uri gives its path directly.
                    if(Intrinsics.areEqual(uri.getScheme(), "content")) {
                        Application ctx = application;
                        Intrinsics.checkNotNull(ctx);
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        String[] projection = new String[1];
                        projection[0] = "_data";
                        Cursor cursor1 = ctx.getContentResolver().query(uri, projection, null, null, null);
                        if((cursor1 != null) && (cursor1.moveToFirst())) {
                            String string2 = cursor1.getString(cursor1.getColumnIndexOrThrow("_data"));
                            Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(index)");
                            path = string2;
                        }
                        if(cursor1 != null)
                            cursor1.close();

                    } else path = uri.getPath();
                    // A content URI that resolves to no file path gives a null uri too.
                    if(Build.VERSION.SDK_INT >= 24 && path == null) {
                        uri = null;
                    } else if(Build.VERSION.SDK_INT >= 24) {
                        Intrinsics.checkNotNull(application);
                        String authority = Intrinsics.stringPlus(application.getPackageName(), ".fileprovider");
                        Intrinsics.checkNotNull(path);
                        File file = new File(path);
                        uri = FileProvider.getUriForFile(application, authority, file);
                    } else uri = Uri.parse(string);
                }

                // Closed only after both reads of local_uri and the uri conversion are done.
                if(cursor != null)
                    cursor.close();
                downloadInfo.uri = uri;
            }
            // downloadInfo.uri is assigned before the listener is invoked, so the listener always
            // sees the final value.
            if(downloadInfo != null) {
                Function1 listener = downloadInfo.onCompleteListener;
                if(listener != null)
                    listener.invoke(downloadInfo);
            }
        }
    };
}
