/*
 * Fills in a TipMessageDialog builder for deleting one collected product. It sets a title from
 * string resources and adds a Cancel button with no action and a Delete button wired to
 * CollectDeleteConfirm.
 */
package app.own;

import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.own.CollectActivity;

import app.dialog.TipMessageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 创建一个确认对话框
public final class CollectDeleteTipConfigurer extends Lambda implements Function1 {
    public final CollectActivity activity;

    public CollectDeleteTipConfigurer(CollectActivity collectActivity) {
        super(1);
        this.activity = collectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TipMessageDialog.Builder builder = (TipMessageDialog.Builder) obj;
        // The builder arrives as the lambda's receiver, and a null builder throws here.
        Intrinsics.checkNotNullParameter(builder, "$this$tip");
        builder.title = this.activity.getString(R.string.delete_goods_tip);
        // Cancel gets a null action, so what happens on tap is left to TipMessageDialog.
        builder.addButton(R.string.cancel, TipMessageDialog.ButtonType.INFO, (Function1) null);
        // Delete is added second with DANGER type, and its action reads the activity's
        // selectedProduct when tapped.
        builder.addButton(R.string.delete, TipMessageDialog.ButtonType.DANGER, new CollectDeleteConfirm(this.activity));
        return Unit.INSTANCE;
    }
}
