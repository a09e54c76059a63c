/*
 * Completion step for a single-product delete. It reloads the collect list and then closes the
 * confirmation dialog it was created with.
 */
package app.own;

import android.content.DialogInterface;

import com.lorrotia.mall.databinding.ActivityCollectListBinding;
import com.lorrotia.mall.ui.own.CollectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectDismissRefresh extends Lambda implements Function0 {
    public final CollectActivity activity;
    public final DialogInterface dialog;

    public CollectDismissRefresh(CollectActivity collectActivity, DialogInterface dialogInterface) {
        super(0);
        this.activity = collectActivity;
        this.dialog = dialogInterface;
    }

    @Override
    public final Object invoke() {
        ActivityCollectListBinding activityCollectListBinding = this.activity.getBinding();
        // If the binding is null, this throws before dismiss, and the dialog stays open.
        Intrinsics.checkNotNull(activityCollectListBinding);
        activityCollectListBinding.refreshLayout.autoRefresh();
        // Dismissing after the refresh starts also fires the dialog's OnDismissListener, if one is
        // set.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
