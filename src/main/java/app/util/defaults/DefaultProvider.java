package app.util.defaults;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.lorrotia.mall.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * Single shared instance; the default load-more footer: a line of text wrapped by the kernel,
 * "loading" while a page loads and "no more" once the last page is in.
 */
public final class DefaultProvider implements DefaultRefreshFooterCreator {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.dialog_loading_tip);
        return new RefreshFooterWrapper(text) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                text.setText(noMoreData ? R.string.refresh_footer_no_more : R.string.dialog_loading_tip);
                return true;
            }
        };
    }
}
