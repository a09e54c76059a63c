/*
 * Action of the Delete button in the single-product dialog built by CollectDeleteTipConfigurer. It
 * deletes the product stored in the activity's selectedProduct by id. It passes a
 * CollectDismissRefresh so that the list reloads and this dialog closes afterwards.
 */
package app.own;

import android.content.DialogInterface;

import com.lorrotia.mall.ui.own.CollectActivity;

import app.model.Product;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectDeleteConfirm extends Lambda implements Function1 {
    public final CollectActivity activity;

    public CollectDeleteConfirm(CollectActivity collectActivity) {
        super(1);
        this.activity = collectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        // This throws if the dialog argument is null.
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        // CollectDismissListener may have reset this field to null.
        Product product = this.activity.selectedProduct;
        // If no product is remembered, nothing is deleted.
        if (product != null) {
            // The numeric id becomes a one-element string list; for example, id 42 becomes ["42"].
            // If no product is stored, the dialog is not dismissed here.
            this.activity.deleteItems(CollectionsKt.listOf(String.valueOf(product.getProductId())), new CollectDismissRefresh(this.activity, dialogInterface));
        }
        return Unit.INSTANCE;
    }
}
