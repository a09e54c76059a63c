/*
 * Exposes the application object, read once from NtApplication.getInstance() when this class is
 * first loaded.
 */
package app.util;

import com.lorrotia.mall.application.NtApplication;

public final class AppContext {

	public static final AppContext instance = new AppContext();

	public static final NtApplication application = NtApplication.getInstance();
}
