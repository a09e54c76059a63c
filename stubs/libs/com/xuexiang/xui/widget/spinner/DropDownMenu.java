// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.spinner;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

/**
 * A row of tabs (child 0, a LinearLayout holding one TextView per tab) over a content view. Tapping
 * a tab opens its popup view over the content, on a dimmed mask; tapping the tab again or the mask
 * closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = 0xFF333333;

    private final LinearLayout mTabLayout;
    private final FrameLayout mContainer;
    private final View mMask;
    private final FrameLayout mPopupLayout;
    private View mContentView;
    private int mOpenTab = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE0E0E0);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mMask = new View(context);
        mMask.setBackgroundColor(0x88000000);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(v -> closeMenu());
        mContainer.addView(mMask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPopupLayout = new FrameLayout(context);
        mPopupLayout.setBackgroundColor(0xFFFFFFFF);
        mPopupLayout.setVisibility(GONE);
        mContainer.addView(mPopupLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** One tab per text, each opening the popup view at the same index; contentView fills the rest. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        int padding = DensityUtils.dp2px(getContext(), 12);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(TEXT_COLOR);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow(), null);
            int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            mPopupLayout.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mContentView = contentView;
        mContainer.addView(contentView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return mContentView;
    }

    /** Sets the text of the open tab; does nothing when no tab is open. */
    public void setTabMenuText(String text) {
        if (mOpenTab != -1) {
            ((TextView) mTabLayout.getChildAt(mOpenTab)).setText(text);
        }
    }

    public void closeMenu() {
        if (mOpenTab != -1) {
            mPopupLayout.getChildAt(mOpenTab).setVisibility(GONE);
            mPopupLayout.setVisibility(GONE);
            mMask.setVisibility(GONE);
            mOpenTab = -1;
        }
    }

    private void switchMenu(int index) {
        boolean wasOpen = mOpenTab == index;
        closeMenu();
        if (!wasOpen) {
            mPopupLayout.getChildAt(index).setVisibility(VISIBLE);
            mPopupLayout.setVisibility(VISIBLE);
            mMask.setVisibility(VISIBLE);
            mOpenTab = index;
        }
    }

    /** A small downward triangle shown after each tab text. */
    private ShapeDrawable arrow() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(10, 0);
        path.lineTo(5, 6);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 10, 6));
        drawable.getPaint().setColor(TEXT_COLOR);
        drawable.setIntrinsicWidth(DensityUtils.dp2px(getContext(), 10));
        drawable.setIntrinsicHeight(DensityUtils.dp2px(getContext(), 6));
        return drawable;
    }
}
