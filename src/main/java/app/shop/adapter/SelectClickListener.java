package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Selects a row in GoodsTypeAdapter on click. Clicking the row that is already selected does
 * nothing.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final GoodsTypeAdapter.ViewHolder holder;
    public final GoodsTypeAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GoodsTypeAdapter.ViewHolder this$0 = this.holder;
        GoodsTypeAdapter this$1 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        final int position = this$0.getAdapterPosition();
        // Here position still holds the row just clicked, and it is compared with the stored
        // selection.
        if (position != this$1.selectedPosition) {
            final int oldPosition = this$1.selectedPosition;
            this$1.selectedPosition = position;
            this$0.updateSelection(true);
            // The row selected before is redrawn unselected, the new one selected.
            this$1.notifyItemChanged(oldPosition);
            this$1.notifyItemChanged(this$1.selectedPosition);
            Function2 listener = this$1.onItemClickListener;
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listener.invoke(it, Integer.valueOf(this$1.selectedPosition));
            }
        }
    }

    public SelectClickListener(final GoodsTypeAdapter.ViewHolder holder, final GoodsTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
