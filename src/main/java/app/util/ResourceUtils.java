/*
 * Resolves strings and dp sizes through the application's Resources, captured once when the class
 * loads.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.lorrotia.mall.application.NtApplication;

public final class ResourceUtils {
	public static final ResourceUtils instance = new ResourceUtils();

	public static final NtApplication application = NtApplication.getInstance();
	public static final Resources resources = application.getResources();

	public final String getString(int resId) {
		String string = resources.getString(resId);
		return string;
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public final int dpToPx(float dp) {
		// applyDimension multiplies dp by the display density, and the cast truncates the result:
		// 10.5 dp gives 21 at density 2.0 and 15 at density 1.5.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
	}
}
