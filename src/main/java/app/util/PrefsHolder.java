/*
 * Reads integers from the private app_data SharedPreferences, which are opened once from the
 * application when the class loads.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrotia.mall.application.NtApplication;

public final class PrefsHolder {

	public static final PrefsHolder instance = null;

	public static final SharedPreferences prefs = NtApplication.getInstance().getSharedPreferences("app_data", Context.MODE_PRIVATE);

	/**
	 * Returns defValue when the key is absent.
	 */
	public static int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}
}
