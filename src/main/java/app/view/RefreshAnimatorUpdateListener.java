/*
 * Moves the refresh layout's spinner to each animated integer value, but only while the layout
 * still holds a rebound animator.
 */
package app.view;

import android.animation.ValueAnimator;

import com.lorrotia.mall.view.SmartRefreshLayoutX;

public final class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public RefreshAnimatorUpdateListener(SmartRefreshLayoutX $outer) {
		this.layout = $outer;
	}

	/**
	 * The animated value must be an Integer, as produced by ValueAnimator.ofInt; any other type
	 * throws ClassCastException.
	 */
	@Override
	public final void onAnimationUpdate(ValueAnimator it) {
		SmartRefreshLayoutX layout;
		layout = this.layout;
		// Skips the update once the end listener has cleared the animator.
		if (layout.getReboundAnimator() != null)
			layout.getKernel().moveSpinner((Integer) it.getAnimatedValue(), true);
	}

	public final SmartRefreshLayoutX layout;
}
