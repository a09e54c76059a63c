/*
 * Runs when the delete button of the confirmation dialog is pressed. If the activity holds a
 * selectedItem, only that product is deleted by its id. Otherwise every cart item whose selectFlag
 * is 1 is gathered and deleted in one job. Both jobs are posted through ContextUtils.post.
 */
package app.cart;

import android.content.DialogInterface;
import android.widget.Toast;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

import app.ui.util.ContextUtils;
import app.model.CartProduct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the product chosen for deletion, or all selected products when none was chosen.
 */
public final class DeleteSelectedAction extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final GoodsCartActivity activity;

    public DeleteSelectedAction(GoodsCartActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DialogInterface it) {
        CartProduct product = activity.selectedItem;
        // With no single product chosen, the action falls back to the products ticked in the list.
        if (product == null) {
            List<CartProduct> selected = new ArrayList<>();
            for (CartProduct item : activity.cartItems) {
                Integer selectFlag = item.getSelectFlag();
                // selectFlag is a nullable Integer; null and any value other than 1 count as
                // unselected.
                if (selectFlag != null && selectFlag.intValue() == 1) {
                    selected.add(item);
                }
            }
            ArrayList<String> ids = new ArrayList<>(selected.size());
            for (CartProduct item : selected) {
                // Product ids are sent as strings, so ids 12 and 40 become ["12", "40"].
                ids.add(String.valueOf(item.getProductId()));
            }
            // With nothing selected, only a toast is shown and no job starts.
            if (ids.isEmpty()) {
                ContextUtils.showToast(activity, "请选择需要删除的商品", Toast.LENGTH_SHORT);
            } else {
                ContextUtils.post(activity, (scope, cont) -> new DeleteProductsJob(activity, ids).execute(cont));
            }
        } else {
            // The id is copied into a local before posting, so the job still has it even if
            // selectedItem is set to null when the dialog is dismissed.
            long productId = product.getProductId();
            ContextUtils.post(activity, (scope, cont) -> new DeleteProductByIdJob(activity, productId).execute(cont));
        }

        return Unit.INSTANCE;
    }
}
