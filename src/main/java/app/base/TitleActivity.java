/*
 * Base activity that wraps every content view in a vertical LinearLayout, with a title bar on top.
 * The TitleBar is built lazily on the first getTitleBar call and then reused, so onCreate,
 * setTitle and both setContentView overloads share one instance. The layout-id overload inflates
 * and hands off to the View overload.
 */
package app.base;

import android.graphics.Color;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A base activity which has title bar at the top
 */
public abstract class TitleActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * The lazy bar is given a back-arrow drawable on its left text, the divider colour on its
     * divider view, and a FinishClickListener, so tapping back finishes this activity.
     */
    public final Lazy titleBar = kotlin.LazyKt.lazy(new Function0<TitleBar>() {
            @Override
            public TitleBar invoke() {
                final TitleActivity<T> activity = TitleActivity.this;

                TitleBar titleBar = new TitleBar(activity, null);
                titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                AppCompatTextView backText = titleBar.getLeftText();
                if (backText != null) {
                    backText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.navback, 0, 0, 0);
                }
                Context context = titleBar.getContext();
                int color = context.getColor(R.color.divider);
                titleBar.getDividerView().setBackgroundColor(color);
                // set back button click listener
                FinishClickListener listener = new FinishClickListener(activity);
                titleBar.getLeftText().setOnClickListener(listener);

                return titleBar;
            }
        });

    public final TitleBar getTitleBar() {
        return (TitleBar) this.titleBar.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A non-empty activity title is copied into the bar before super.onCreate runs.
        if (!TextUtils.isEmpty(this.getTitle())) {
            this.getTitleBar().setTitle(this.getTitle().toString());
        }

        super.onCreate(bundle);
    }

    @Override
    public void setContentView(int i) {
        this.setContentView(View.inflate(this, i, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Orientation 1 is vertical, so the bar sits above the content, and the content fills the
        // remaining width and height.
        layout.setOrientation(1);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(this.getTitleBar());
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        super.setContentView(layout);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // A null title is passed to the bar as null, not as the text "null".
        this.getTitleBar().setTitle(title == null ? null : title.toString());
    }
}
