/*
 * On a background thread, picks the newest file in a log directory by name order, skipping today's
 * file. It wraps what com.alipay.security.mobile.module.a.b.a returns for that file in JSON and
 * passes it to the a method of the object in field b. It then deletes all older files, and also
 * the picked one when that call returns true. The worker is synchronized, so overlapping runs
 * cannot delete at the same time.
 */
package com.alipay.security.mobile.module.d;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {

    private File a = null;
    private com.alipay.security.mobile.module.http.v2.a b = null;

    public final void a() {
        new Thread(new c(this)).start();
    }

    public static void a(b cleaner) throws JSONException {
        cleaner.b();
    }

    public b(String logDir, com.alipay.security.mobile.module.http.v2.a uploader) {
        this.a = new File(logDir);
        this.b = uploader;
    }

    private synchronized void b() throws JSONException {
        if (a == null) {
            return;
        }
        if (a.exists() && a.isDirectory() && a.list().length != 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            String[] fileNames = a.list();
            for (String fileName : fileNames) {
                arrayList.add(fileName);
            }
            // Name order is treated as date order, so the last entry counts as newest.
            Collections.sort(arrayList);
            String latest = arrayList.get(arrayList.size() - 1);
            String format = new SimpleDateFormat("").format(Calendar.getInstance().getTime());
            int size = arrayList.size();
            // 当天的日志仍在写入，改为处理前一份
            if (latest.equals(format + ".log")) {
                if (arrayList.size() < 2) {
                    return;
                }
                latest = arrayList.get(arrayList.size() - 2);
                size--;
            }
            boolean uploaded = b.a(a(com.alipay.security.mobile.module.a.b.a(a.getAbsolutePath(), latest)));
            // 上传失败时保留该份日志
            int deleteCount = uploaded ? size : size - 1;
            // With d1.log, d2.log and today's log, the pick is d2.log and size becomes 2: true
            // deletes d1 and d2, false deletes only d1; today's file is never deleted.
            int index = 0;
            while (index < deleteCount) {
                File file = new File(a, arrayList.get(index));
                if (file.exists()) {
                    file.delete();
                }
                index++;
            }
        }
    }

    /**
     * Returns an empty string if building the JSON throws.
     */
    private static String a(String error) {
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("type", "");
            errorJson.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return errorJson.toString();
    }

}
