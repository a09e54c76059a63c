/*
 * Supplies the default pull-to-refresh header for the refresh library.
 */
package app.util.defaults;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * Single shared instance; the default pull-to-refresh header: a spinner wrapped by the kernel.
 */
public final class DefaultLogger implements DefaultRefreshHeaderCreator {
    /**
     * Shared instance, so one creator object serves every registration.
     */
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Each call builds a new ProgressBar for the given context. The layout argument is not
        // used.
        return new RefreshHeaderWrapper(new ProgressBar(context));
    }
}
