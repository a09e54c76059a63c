package app.search;

import com.lorrotia.mall.view.SortLayout;

import kotlin.jvm.functions.Function3;

/**
 * SortLayout listener holding the sort callback.
 */
public final class SortLayoutListener implements SortLayout.SortListener {
    /**
     * Only holds the callback; nothing in this class invokes it.
     */
    public final Function3<?, ?, ?> callback;

    public SortLayoutListener(Function3<?, ?, ?> callback) {
        this.callback = callback;
    }
}
