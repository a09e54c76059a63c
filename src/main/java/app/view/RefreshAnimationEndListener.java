package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.f.a.a.c.b;

public class RefreshAnimationEndListener extends AnimatorListenerAdapter {
	public RefreshAnimationEndListener(SmartRefreshLayoutX $outer, boolean notifyRefresh) {
		this.layout = $outer;
		this.notifyRefresh = notifyRefresh;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		SmartRefreshLayout layout = this.layout;
		// A null P0 means the animation was already handled, so this runs at most once per
		// animation.
		if (layout.P0 != null) {
			layout.P0 = null;
			// Enters ReleaseToRefresh only if it is not already set.
			if (layout.F0 != b.ReleaseToRefresh)
				((SmartRefreshLayout.k) layout.E0).d(b.ReleaseToRefresh);
			// Passes the opposite of notifyRefresh to setStateRefreshing.
			this.layout.setStateRefreshing(!notifyRefresh);
		}
	}

	public final boolean notifyRefresh;
	public final SmartRefreshLayoutX layout;
}
