/*
 * Bottom sheet with cancel and logout items; cancel only closes it, while logout goes to
 * LogoutClickListener, which reads callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lorrotia.mall.R;

public class LogoutDialog extends Dialog {
    /**
     * Null unless the caller sets it; while null, the logout item only closes the dialog.
     */
    public LogoutCallback callback;
    public final View.OnClickListener logoutClickListener = new LogoutClickListener(this);

    public interface LogoutCallback {
    }

    public LogoutDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full width, wrapped height and gravity 80 (Gravity.BOTTOM) anchor the sheet to the
        // bottom edge.
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 80;
        getWindow().setAttributes(attributes);
        findViewById(R.id.txtCancel).setOnClickListener(new LogoutCancelListener(this));
        findViewById(R.id.txtLogout).setOnClickListener(this.logoutClickListener);
    }
}
