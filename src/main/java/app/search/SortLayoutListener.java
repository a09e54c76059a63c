package app.search;

import android.view.View;

import com.lorrotia.mall.view.SortLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * SortLayout listener holding the sort callback.
 */
public final class SortLayoutListener implements SortLayout.OnTabClickListener {
    /**
     * Only holds the callback; SortLayout invokes it with the tapped view, its index and the
     * previous index.
     */
    public final Function3<? super View, ? super Integer, ? super Integer, Unit> callback;

    public SortLayoutListener(Function3<? super View, ? super Integer, ? super Integer, Unit> callback) {
        this.callback = callback;
    }
}
