package app.common.base;

import com.lorrotia.mall.R;

/**
 * The attribute arrays the custom views read, by the names they use.
 */
public final class Styleables {
    public static final int[] SORT_LAYOUT = R.styleable.SortLayout;
    public static final int[] PAGER_SLIDING_TAB_STRIP = R.styleable.PagerSlidingTabStrip;

    private Styleables() {
    }
}
