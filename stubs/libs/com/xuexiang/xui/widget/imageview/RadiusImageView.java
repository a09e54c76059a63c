// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The app sets no corner or circle options on it, so it is a plain image view. */
public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
