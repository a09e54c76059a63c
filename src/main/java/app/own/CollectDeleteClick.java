/*
 * Click handler for the collect list's delete button that removes every selected product at once.
 */
package app.own;

import android.view.View;
import android.widget.Toast;

import com.lorrotia.mall.ui.own.CollectActivity;

import app.ui.util.ContextUtils;


// 删除选中项
public final class CollectDeleteClick implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectDeleteClick(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onClick(View view) {
        // With an empty selection, only a short toast appears, and deleteItems is never called.
        if (this.activity.getCollectAdapter().getSelectedIds().isEmpty()) {
            ContextUtils.showToast(this.activity, "请选择需要删除的项", Toast.LENGTH_SHORT);
        } else {
            // The adapter's own selected-id collection is passed, and CollectClearAndRefresh later
            // clears that same collection.
            this.activity.deleteItems(this.activity.getCollectAdapter().getSelectedIds(), new CollectClearAndRefresh(this.activity));
        }
    }
}
