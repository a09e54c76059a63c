// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui;

import android.app.Application;

/**
 * Start-up entry of the UI library. The stand-in widgets need no global set-up, so this does nothing.
 */
public final class XUI {

    private XUI() {
    }

    public static void init(Application application) {
    }
}
