/*
 * Appends lines of the form header, entry to a single file whose directory, name and header come
 * from the three-argument a, kept in static fields. The String and Throwable overloads each wrap
 * one entry for the private writer, which creates missing folders and the file and drops any
 * exception. All methods are static synchronized, so setup and writes are serialized on the class.
 */
package com.alipay.security.mobile.module.d;

import com.alipay.security.mobile.module.a.a_2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class d {

    private static String a = "";
    private static String b = "";
    private static String c = "";


    public static synchronized void a(String dir, String fileName, String header) {
        a = dir;
        b = fileName;
        c = header;
    }

    public static synchronized void a(String message) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(message);
        a(arrayList);
    }

    public static synchronized void a(Throwable th) {
        String trace = "";
        // A null Throwable still produces a line, with an empty entry after the header.
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(trace);
        a(arrayList);
    }

    private static synchronized void a(List<String> list) {
        // Nothing is written while a_2.a returns true for the file name or the header.
        if (!a_2.a(b) && !a_2.a(c)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(c);
            for (String entry : list) {
                stringBuffer.append(", " + entry);
            }
            stringBuffer.append("\n");
            try {
                File dir = new File(a);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Example: a 51000-byte file plus a 300-character line gives 51300, over 51200, so
                // the file is truncated and keeps only this line; the sum mixes the file's byte
                // length with the line's char count.
                File logFile = new File(a, b);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // 超过 50KB 时覆盖重写，否则追加
                try (FileWriter fileWriter = logFile.length() + ((long) stringBuffer.length()) <= 51200 ? new FileWriter(logFile, true) : new FileWriter(logFile)) {
                    fileWriter.write(stringBuffer.toString());
                    fileWriter.flush();
                }
            } catch (Exception e) {
            }
        }
    }

}
