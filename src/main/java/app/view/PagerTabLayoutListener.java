package app.view;

import android.view.ViewTreeObserver;

import com.lorrotia.mall.view.PagerSlidingTabStrip;

public class PagerTabLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {

	@Override
	public void onGlobalLayout() {
		// Removes itself first so it runs once after the first layout.
		this.strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		PagerSlidingTabStrip tabStrip = this.strip;
		// Reads the current page only after layout, so tab sizes are known when scrolling.
		tabStrip.currentPosition = tabStrip.viewPager.getCurrentItem();
		PagerSlidingTabStrip tabStrip1 = this.strip;
		// Scrolls with offset 0 before marking the tab selected.
		PagerSlidingTabStrip.scrollToChild(tabStrip1, tabStrip1.currentPosition, 0);
		PagerSlidingTabStrip tabStrip2 = this.strip;
		PagerSlidingTabStrip.selectTab(tabStrip2, tabStrip2.currentPosition);
	}

	public final PagerSlidingTabStrip strip;
	public PagerTabLayoutListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}
}
