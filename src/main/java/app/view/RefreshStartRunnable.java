package app.view;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshStartRunnable implements Runnable
{
	public RefreshStartRunnable(SmartRefreshLayoutX $outer, int $duration, boolean animationOnly) {
		this.layout = $outer;
		this.duration = $duration;
		this.animationOnly = animationOnly;
	}


	@Override
	public final void run() {
		SmartRefreshLayoutX layout = this.layout;
		int duration = this.duration;
		boolean animationOnly = this.animationOnly;
		// Acts only in the Refreshing state; in any other state the call does nothing.
		if (layout.getViceState() == RefreshState.Refreshing) {
			ValueAnimator p0 = layout.getReboundAnimator();
			// Cancels a running animation before a new one replaces it.
			if (p0 != null)
				p0.cancel();

			// The touch point is taken as the middle of the width.
			layout.setLastTouchX(layout.getMeasuredWidth() / 2.0F);
			layout.getKernel().setState(RefreshState.PullDownToRefresh);
			// Animates the spinner to the header height; RefreshAnimatorUpdateListener passes each value on.
			p0 = ValueAnimator.ofInt(new int[] { layout.getSpinner(), layout.getHeaderHeight() });
			layout.setReboundAnimator(p0);
			p0.setDuration((long)duration);
			p0.setInterpolator(new DecelerateInterpolator());
			p0.addUpdateListener(new RefreshAnimatorUpdateListener(layout));
			// The end listener clears the animator and sets the refreshing state when it ends.
			p0.addListener(new RefreshAnimationEndListener(layout, animationOnly));
			p0.start();
		}
	}

	public final int duration;
	public final boolean animationOnly;
	public final SmartRefreshLayoutX layout;
}
