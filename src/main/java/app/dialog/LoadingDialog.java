/*
 * Small non-cancelable loading indicator dialog. Its content is inflated from its binding on
 * creation, its window wraps that content, and each stop writes an info log entry.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.DialogLoadingBinding;

import app.util.JsonLogger;

public class LoadingDialog extends Dialog {
    /**
     * Null until onCreate runs on the first show.
     */
    public DialogLoadingBinding binding;

    public LoadingDialog(Context context, int messageId) {
        super(context, R.style.XUIDialog_Custom_MiniLoading);
        context.getString(messageId);
        // Back presses and outside touches do not close it, so the caller must dismiss it.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoadingBinding inflate = DialogLoadingBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -2 is WRAP_CONTENT, which sizes the window to the indicator.
        attributes.width = -2;
        attributes.height = -2;
        getWindow().setAttributes(attributes);
    }

    /**
     * The loading layout has no text view, so the message only names the window.
     */
    public void setMessage(String message) {
        setTitle(message);
    }

    @Override
    public void onStop() {
        super.onStop();
        Gson gson = JsonLogger.gson;
        // Logged at info level with the class name as tag each time the dialog stops.
        Log.i(LoadingDialog.class.getName(), "弹框消失");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
