// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

/** A small white rounded box with a spinner and, when one is set, a message under it. */
public class MiniLoadingDialog extends Dialog {

    private final TextView mMessageView;

    public MiniLoadingDialog(Context context) {
        super(context);
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(DensityUtils.dp2px(context, 8));
        layout.setBackground(background);
        layout.addView(new MiniLoadingView(context, null));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(0xFF333333);
        mMessageView.setPadding(0, padding / 2, 0, 0);
        mMessageView.setVisibility(View.GONE);
        layout.addView(mMessageView);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Shows the message under the spinner; an empty one hides it. */
    public void updateMessage(String message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
