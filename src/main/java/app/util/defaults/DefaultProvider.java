package app.util.defaults;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * Single shared instance; the default load-more footer: a spinner wrapped by the kernel.
 */
public final class DefaultProvider implements DefaultRefreshFooterCreator {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new RefreshFooterWrapper(new ProgressBar(context));
    }
}
