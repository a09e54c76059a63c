package app.view;

import android.animation.ValueAnimator;

import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public RefreshAnimatorUpdateListener(SmartRefreshLayoutX $outer) {
		this.layout = $outer;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator it) {
		SmartRefreshLayout layout;
		layout = this.layout;
		// Skips the update once the end listener has cleared P0.
		if (layout.P0 != null)
			((SmartRefreshLayout.k) layout.E0).b((Integer) it.getAnimatedValue(), true);
	}

	public final SmartRefreshLayoutX layout;
}
