/*
 * Shows a horizontal row of sort options in which one child is selected. A click marks the clicked
 * child selected, deselects the old one and invalidates, so onDraw paints indicatorDrawable
 * centred at the bottom of the selected child. onLayout re-applies the selected state and attaches
 * the shared click listener to every child after each layout, so children added later get it at
 * the next layout. The initial index and drawable come from XML attributes.
 */
package com.lorrotia.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.common.base.Styleables;
import com.lorrotia.mall.R;
import app.search.SortLayoutListener;

public class SortLayout extends LinearLayout {

    public int selectedIndex;
    public Drawable indicatorDrawable;
    public OnTabClickListener tabClickListener;
    /**
     * The callback runs before the selection changes, so it receives the old index as its third
     * argument; the listener must be a SortLayoutListener for the cast to hold.
     */
    public final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = indexOfChild(v);
            if (tabClickListener != null) {
                // 回调由 SortLayoutListener 持有
                ((SortLayoutListener) tabClickListener).callback.invoke(v, pos, selectedIndex);
            }
            // Clicking the already selected child only fires the callback.
            if (pos != selectedIndex) {
                getChildAt(pos).setSelected(true);
                // Guards against an index from XML that is larger than the child count.
                if (selectedIndex < getChildCount()) getChildAt(selectedIndex).setSelected(false);
                selectedIndex = pos;
                invalidate();
            }
        }
    };

    public SortLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);

        setOrientation(HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.SORT_LAYOUT, 0, 0);
        indicatorDrawable = a.getDrawable(R.styleable.SortLayout_sortIndicator);
        selectedIndex = a.getInteger(R.styleable.SortLayout_sortSelectedIndex, 0);
        a.recycle();
    }

    public int getCurSelect() {
        return selectedIndex;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without a drawable or with an index outside the children.
        if (indicatorDrawable == null || getChildCount() <= selectedIndex) return;

        int iw = indicatorDrawable.getIntrinsicWidth();
        int ih = indicatorDrawable.getIntrinsicHeight();

        int height = getMeasuredHeight();
        View targetChild = getChildAt(selectedIndex);

        int tl = targetChild.getLeft(), tw = targetChild.getMeasuredWidth();

        canvas.save();
        // Centres the drawable horizontally and sits it on the bottom edge; e.g. left 100, width
        // 120 and drawable width 20 place it at x = 150.
        canvas.translate(tl + (tw - iw) / 2f, height - ih);
        indicatorDrawable.setBounds(0, 0, iw, ih);
        indicatorDrawable.draw(canvas);
        canvas.restore();
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int count = getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            child.setSelected(i == selectedIndex);
            child.setOnClickListener(clickListener);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public interface OnTabClickListener {

    }
}
