/*
 * One-shot layout listener that, after the tab strip lays out, syncs the strip to the pager's
 * current page by scrolling to that tab and selecting it.
 */
package app.view;

import android.view.ViewTreeObserver;

import com.lorrotia.mall.view.PagerSlidingTabStrip;

public class PagerTabLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {

	@Override
	public void onGlobalLayout() {
		// Removes itself first, so later layout passes do not run the sync again.
		this.strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		PagerSlidingTabStrip tabStrip = this.strip;
		tabStrip.currentPosition = tabStrip.viewPager.getCurrentItem();
		PagerSlidingTabStrip.scrollToChild(tabStrip, tabStrip.currentPosition, 0);
		PagerSlidingTabStrip.selectTab(tabStrip, tabStrip.currentPosition);
	}

	public final PagerSlidingTabStrip strip;
	public PagerTabLayoutListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}
}
