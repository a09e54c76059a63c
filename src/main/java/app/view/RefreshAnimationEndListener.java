package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshAnimationEndListener extends AnimatorListenerAdapter {
	public RefreshAnimationEndListener(SmartRefreshLayoutX $outer, boolean animationOnly) {
		this.layout = $outer;
		this.animationOnly = animationOnly;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		SmartRefreshLayoutX layout = this.layout;
		// A null animator means the animation was already handled, so this runs at most once per
		// animation.
		if (layout.getReboundAnimator() != null) {
			layout.setReboundAnimator(null);
			// Enters ReleaseToRefresh only if it is not already set.
			if (layout.getState() != RefreshState.ReleaseToRefresh)
				layout.getKernel().setState(RefreshState.ReleaseToRefresh);
			// Notifies the refresh listener unless only the animation was asked for.
			this.layout.setStateRefreshing(!animationOnly);
		}
	}

	public final boolean animationOnly;
	public final SmartRefreshLayoutX layout;
}
