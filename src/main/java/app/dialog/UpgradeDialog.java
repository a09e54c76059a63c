/*
 * Dialog prompting for an app update. Its view binding is inflated lazily on first access,
 * onCreate wires the agree button to an update listener and the disagree button to dismissal, and
 * showWithCallback shows it while remembering a VersionInfo.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import com.lorrotia.mall.databinding.DialogUpgradeBinding;

import app.model.VersionInfo;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 更新弹窗
 */
public final class UpgradeDialog extends BaseBindingDialog {
    /**
     * getBinding and onCreate read this same lazy value, so the layout is inflated only once per
     * dialog.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new BindingFactory());
    public VersionInfo callback;

    /** 延迟创建视图绑定 */
    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return DialogUpgradeBinding.inflate(getLayoutInflater());
        }
    }

    @Override
    public ViewBinding getBinding() {
        return (DialogUpgradeBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpgradeBinding binder = (DialogUpgradeBinding) this.binding.getValue();
        binder.btnAgree.setOnClickListener(new UpdateDialogClickListener(this));
        binder.btnDisagree.setOnClickListener(new DialogDismissListener(this));
    }

    public UpgradeDialog(Context context) {
        super(context);
    }

    public final void showWithCallback(VersionInfo callback) {
        // Calls super.show() rather than this class's show(), which would clear callback; the
        // value is stored right after the dialog is shown.
        super.show();
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        // A plain show() drops any VersionInfo left over from an earlier showWithCallback.
        this.callback = null;
    }
}
