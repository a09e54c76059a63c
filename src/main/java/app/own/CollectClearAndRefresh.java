/*
 * Completion step that CollectDeleteClick hands to deleteItems for a batch delete. It empties the
 * adapter's selection and then asks the list's refresh layout to reload.
 */
package app.own;

import com.lorrotia.mall.databinding.ActivityCollectListBinding;
import com.lorrotia.mall.ui.own.CollectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 删除项后清空选中项并刷新数据
public final class CollectClearAndRefresh extends Lambda implements Function0 {
    public final CollectActivity activity;

    public CollectClearAndRefresh(CollectActivity collectActivity) {
        super(0);
        this.activity = collectActivity;
    }

    @Override
    public final Object invoke() {
        // Clearing first keeps ids of removed products from staying selected in the reloaded list.
        this.activity.getCollectAdapter().selectedIds.clear();
        ActivityCollectListBinding activityCollectListBinding = this.activity.getBinding();
        // This throws NullPointerException if the activity's binding is null, and then no refresh
        // starts.
        Intrinsics.checkNotNull(activityCollectListBinding);
        activityCollectListBinding.refreshLayout.autoRefresh();
        // It returns Unit because the Function0 contract needs a result object.
        return Unit.INSTANCE;
    }
}
