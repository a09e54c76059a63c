/*
 * A container that leaves a gap the height of the status bar above its first child, which it
 * measures and lays out below that gap. The height is found once per process through reflection on
 * the platform's internal dimen resources and stored in StatusBarUtils.sStatusBarHeight. Later
 * instances reuse that stored value. Layout params are always ImmerseLayoutParams.
 */
package com.lorrotia.mall.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.DeviceUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.lang.reflect.Field;

/**
 * 沉浸式容器：在第一个子view上方留出状态栏高度
 * 通过 getChildAt(0) 对第一个子view进行操作，其他view无法操作
 */
public class ImmerseView extends ViewGroup {

    /**
     * Copied from the shared cache in the constructor and not refreshed afterwards.
     */
    public int statusBarHeight;

    public ImmerseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 means not computed yet. The block below always leaves a different value, so the
        // lookup runs once.
        if (StatusBarUtils.sStatusBarHeight == -1) {
            Field field = null;
            Object r = null;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                // r is the object passed to field.get below. If the class lookup or instantiation
                // fails, r or field stays null and the height falls back to the defaults.
                r = c.newInstance();
                try {
                    // On Meizu the large variant is tried first, and a failure there falls through
                    // to status_bar_height.
                    if (DeviceUtils.isMeizu()) {
                        try {
                            field = c.getField("status_bar_height_large");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    if (field == null) {
                        field = c.getField("status_bar_height");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (field != null && r != null) {
                try {
                    // The field holds a resource id, which is resolved to pixels for this
                    // context's density.
                    int id = Integer.parseInt(field.get(r).toString());
                    StatusBarUtils.sStatusBarHeight = context.getResources().getDimensionPixelSize(id);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // The tablet flag is computed once and cached in DeviceUtils, using screen size class
            // LARGE or above.
            if (!DeviceUtils.sIsTabletChecked) {
                DeviceUtils.sIsTabletChecked = true;
                Configuration config = context.getResources().getConfiguration();
                DeviceUtils.sIsTabletValue = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            }
            // For example, at density 2, 25dp is 50px. A tablet reporting 60px gets 0, so no gap.
            // A failed lookup, still at -1, gets 50px.
            if (DeviceUtils.sIsTabletValue && StatusBarUtils.sStatusBarHeight > DensityUtils.dp2px(context, 25.0F)) {
                StatusBarUtils.sStatusBarHeight = 0;
            } else if (StatusBarUtils.sStatusBarHeight <= 0) {
                StatusBarUtils.sStatusBarHeight = DensityUtils.dp2px(context, 25.0F);
            }
        }
        statusBarHeight = StatusBarUtils.sStatusBarHeight;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params get full width and wrapped height.
        return new ImmerseLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ImmerseLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new ImmerseLayoutParams(p);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first child is measured, and the container reports its size plus the gap. For
        // example, a 100px child with a 50px bar gives 150px.
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight() + statusBarHeight);
        } else {
            // With no children, ViewGroup's default measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children, nothing is laid out.
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            // The first child is shifted down by the status bar height and fills the rest of the
            // container (l, t, r, b are in the parent's coordinates); other children are never
            // laid out.
            view.layout(0, statusBarHeight, r - l, b - t);
        }
    }

    public static class ImmerseLayoutParams extends MarginLayoutParams {

        public ImmerseLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public ImmerseLayoutParams(int width, int height) {
            super(width, height);
        }

        public ImmerseLayoutParams(LayoutParams source) {
            super(source);
        }
    }
}
