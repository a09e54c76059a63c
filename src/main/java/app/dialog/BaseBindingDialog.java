/*
 * Base for dialogs built from a view binding. Subclasses supply getBinding, and onCreate sets its
 * root as the content view. onCreate also sizes the window to the screen width minus a themed
 * margin on each side, with the height wrapping the content. The margin is read once in the
 * constructor from the dialogHorizontalMargin theme attribute.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog extends Dialog {
    /**
     * Has a single entry, so index 0 in the TypedArray is dialogHorizontalMargin.
     */
    public static final int[] styleAttrs;
    public final int horizontalMargin;

    public abstract ViewBinding getBinding();

    static {
        int[] iArr = new int[1];
        iArr[0] = R.attr.dialogHorizontalMargin;
        styleAttrs = iArr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params;
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }
        if (params != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // Example: a 1080 px wide screen with a 40 px margin gives a 1000 px wide dialog; a
            // margin of 0 fills the screen width.
            params.width = metrics.widthPixels - (this.horizontalMargin * 2);
        }
        if (params != null) {
            // -2 is WRAP_CONTENT.
            params.height = -2;
        }
        Window currentWindow = getWindow();
        if (!(currentWindow == null)) {
            currentWindow.setAttributes(params);
        }
    }

    public BaseBindingDialog(Context context) {
        super(context, R.style.BaseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray arr = getContext().getTheme().obtainStyledAttributes(styleAttrs);
        Intrinsics.checkNotNullExpressionValue(arr, "getContext().theme.obtainStyledAttributes(ATTRS)");
        // Falls back to 0 when the theme does not define the attribute; the TypedArray must not be
        // used after recycle.
        this.horizontalMargin = arr.getDimensionPixelSize(0, 0);
        arr.recycle();
    }
}
