// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of items in a ViewPager and, when auto-scroll is on, moves to the next page
 * every few seconds. Subclasses make the view of one item.
 */
public abstract class BaseBanner<E> extends FrameLayout {

    private static final long SCROLL_PERIOD_MILLIS = 5000;

    private final ViewPager mViewPager;
    protected List<E> mDatas = new ArrayList<>();
    private boolean mAutoScrollEnable = true;

    private final Runnable mScrollToNext = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, false);
                postDelayed(this, SCROLL_PERIOD_MILLIS);
            }
        }
    };

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view showing the item at this position. */
    protected abstract View onCreateItemView(int position);

    /** The items to show; the list is kept, so later changes show at the next startScroll. */
    public void setSource(List<E> list) {
        mDatas = list;
    }

    public void setAutoScrollEnable(boolean autoScrollEnable) {
        mAutoScrollEnable = autoScrollEnable;
    }

    /** Shows the current items from the first one and starts the auto-scroll if it is on. */
    public void startScroll() {
        removeCallbacks(mScrollToNext);
        mViewPager.setAdapter(new ItemAdapter());
        if (mAutoScrollEnable && mDatas.size() > 1) {
            postDelayed(mScrollToNext, SCROLL_PERIOD_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollToNext);
        super.onDetachedFromWindow();
    }

    private final class ItemAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = onCreateItemView(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
