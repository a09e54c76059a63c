package com.lorrotia.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import app.view.RefreshStartRunnable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Adds delayed auto-refresh entry points on top of SmartRefreshLayout.
 */
public class SmartRefreshLayoutX extends SmartRefreshLayout {

    public static final int DEFAULT_DELAY;

    static {
        DEFAULT_DELAY = 0;
    }

    public SmartRefreshLayoutX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean autoRefreshWithDefaultDelay() {
        // The delay is 0 or 400 ms depending on K0, with a 150 ms duration.
        int delayed = K0 ? 0 : 400;
        int ignored = this.p0;
        return autoRefreshWithDelay(delayed, 150, false);
    }

    public boolean autoRefreshWithDelay(final int delayed, int duration, final boolean boundaryFinished) {
        // Returns false and does nothing unless the state is None and v(E) passes.
        if (F0 == RefreshState.None && v(E)) {
            RefreshStartRunnable refreshStartRunnable = new RefreshStartRunnable(this, duration, boundaryFinished);
            setViceState(RefreshState.Refreshing);
            // With no delay the runnable runs at once on the calling thread, after the vice state
            // is already Refreshing.
            if (delayed > 0) {
                D0.postDelayed(refreshStartRunnable, delayed);
            } else {
                refreshStartRunnable.run();
            }
            return true;
        }
        return false;
    }
}
