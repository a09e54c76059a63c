package com.lorrotia.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import android.animation.ValueAnimator;

import app.view.RefreshStartRunnable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Adds delayed auto-refresh entry points on top of SmartRefreshLayout.
 */
public class SmartRefreshLayoutX extends SmartRefreshLayout {

    public SmartRefreshLayoutX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean autoRefreshWithDefaultDelay() {
        // The delay is 0 once attached to the window, else 400 ms, with a 150 ms duration.
        int delayed = mAttachedToWindow ? 0 : 400;
        return autoRefreshWithDelay(delayed, 150, false);
    }

    public boolean autoRefreshWithDelay(final int delayed, int duration, final boolean animationOnly) {
        // Returns false and does nothing unless the state is None and refresh is enabled.
        if (mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)) {
            RefreshStartRunnable refreshStartRunnable = new RefreshStartRunnable(this, duration, animationOnly);
            setViceState(RefreshState.Refreshing);
            // With no delay the runnable runs at once on the calling thread, after the vice state
            // is already Refreshing.
            if (delayed > 0) {
                mHandler.postDelayed(refreshStartRunnable, delayed);
            } else {
                refreshStartRunnable.run();
            }
            return true;
        }
        return false;
    }

    // The library's protected members that the app.view helpers of autoRefreshWithDelay use.
    public ValueAnimator getReboundAnimator() { return reboundAnimator; }
    public void setReboundAnimator(ValueAnimator animator) { reboundAnimator = animator; }
    public RefreshKernel getKernel() { return mKernel; }
    public RefreshState getViceState() { return mViceState; }
    public void setLastTouchX(float x) { mLastTouchX = x; }
    public int getSpinner() { return mSpinner; }
    public int getHeaderHeight() { return mHeaderHeight; }
    @Override
    public void setStateRefreshing(boolean notify) { super.setStateRefreshing(notify); }
}
