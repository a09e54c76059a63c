/*
 * Click listener bound to one tab index that switches the strip's ViewPager to that page.
 */
package app.view;

import android.view.View;

import com.lorrotia.mall.view.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
	public TabClickListener(PagerSlidingTabStrip strip, int position) {
		this.strip = strip;
		this.position = position;
	}

	@Override
	public final void onClick(View it) {
		PagerSlidingTabStrip strip = this.strip;
		int position = this.position;
		// Selects the tab's page at once, without the smooth scroll.
		strip.viewPager.setCurrentItem(position, false);
	}

	/**
	 * Fixed when the listener is built, so each tab needs its own listener instance.
	 */
	public final int position;
	public final PagerSlidingTabStrip strip;
}
