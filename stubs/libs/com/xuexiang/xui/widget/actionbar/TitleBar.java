// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A 48dp title bar: a left (back) text on the start side, the title in the middle, text actions on
 * the end side and a 1px divider along the bottom. In XML only android:title is read.
 */
public class TitleBar extends FrameLayout {

    private static final int TEXT_COLOR = 0xFF333333;

    private final AppCompatTextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mActionLayout;
    private final View mDividerView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = DensityUtils.dp2px(context, 16);
        setMinimumHeight(DensityUtils.dp2px(context, 48));

        mLeftText = new AppCompatTextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setTextColor(TEXT_COLOR);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mCenterText = new TextView(context);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setTextSize(18);
        mCenterText.setTextColor(TEXT_COLOR);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = DensityUtils.dp2px(context, 72);
        addView(mCenterText, titleParams);

        mActionLayout = new LinearLayout(context);
        addView(mActionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        mDividerView = new View(context);
        mDividerView.setBackgroundColor(0xFFE0E0E0);
        addView(mDividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            setTitle(a.getText(0));
            a.recycle();
        }
    }

    /** The start-side text; callers give it the back icon and the back click. */
    public AppCompatTextView getLeftText() {
        return mLeftText;
    }

    public View getDividerView() {
        return mDividerView;
    }

    public void setTitle(CharSequence title) {
        mCenterText.setText(title);
    }

    /** Adds the action as a text on the end side; a tap calls its performAction with that TextView. */
    public void addAction(TextAction action) {
        TextView view = new TextView(getContext());
        int padding = DensityUtils.dp2px(getContext(), 16);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setText(action.mTextId);
        view.setOnClickListener(action::performAction);
        mActionLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** A text action for the end side of the bar. */
    public abstract static class TextAction {

        private final int mTextId;

        public TextAction(int textId) {
            mTextId = textId;
        }

        public abstract void performAction(View view);
    }
}
