/*
 * Fills a TipMessageDialog.Builder for the cart's delete confirmation: a title, a cancel button
 * and a danger-styled delete button that runs DeleteSelectedAction.
 */
package app.cart;

import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;

import app.dialog.TipMessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the delete confirmation dialog of the cart.
 */
public final class DeleteTipDialogAction extends Lambda<Unit> implements Function1<TipMessageDialog.Builder, Unit> {
    public final GoodsCartActivity activity;

    public DeleteTipDialogAction(GoodsCartActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipMessageDialog.Builder it) {
        it.title = activity.getString(R.string.delete_goods_tip);
        // Cancel gets no action of its own.
        it.addButton(R.string.cancel, TipMessageDialog.ButtonType.INFO, null);
        // The action reads the activity's selectedItem only when the button is pressed, not when
        // the dialog is built.
        it.addButton(R.string.delete, TipMessageDialog.ButtonType.DANGER, new DeleteSelectedAction(activity));

        return Unit.INSTANCE;
    }
}
