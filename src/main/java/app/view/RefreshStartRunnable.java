package app.view;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.f.a.a.c.b;

public final class RefreshStartRunnable implements Runnable
{
	public RefreshStartRunnable(SmartRefreshLayoutX $outer, int $duration, boolean notifyRefresh) {
		this.layout = $outer;
		this.duration = $duration;
		this.notifyRefresh = notifyRefresh;
	}


	@Override
	public final void run() {
		SmartRefreshLayoutX layout = this.layout;
		int duration = this.duration;
		boolean notifyRefresh = this.notifyRefresh;
		// Acts only in the Refreshing state; in any other state the call does nothing.
		if (layout.G0 == b.Refreshing) {
			ValueAnimator p0 = layout.P0;
			// Cancels a running animation before a new one replaces it.
			if (p0 != null)
				p0.cancel();

			// Sets n_3 to half the measured width.
			layout.n_3 = layout.getMeasuredWidth() / 2.0F;
			((SmartRefreshLayout.k) layout.E0).d(b.PullDownToRefresh);
			// Animates from f to p0; RefreshAnimatorUpdateListener passes each value on.
			layout.P0 = ValueAnimator.ofInt(new int[] { layout.f, layout.p0 });
			layout.P0.setDuration((long)duration);
			layout.P0.setInterpolator(new DecelerateInterpolator());
			layout.P0.addUpdateListener(new RefreshAnimatorUpdateListener(layout));
			// The end listener clears P0 and sets the refreshing state when the animation ends.
			layout.P0.addListener(new RefreshAnimationEndListener(layout, notifyRefresh));
			layout.P0.start();
		}
	}

	public final int duration;
	public final boolean notifyRefresh;
	public final SmartRefreshLayoutX layout;
}
