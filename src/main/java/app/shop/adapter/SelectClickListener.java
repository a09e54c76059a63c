/*
 * Handles a tap on a goods-type row. When the tapped row is not already selected, it moves the
 * adapter's selection there, refreshes the old and new rows, and reports the new position to the
 * adapter's click callback. Tapping the row that is already selected does nothing.
 */
package app.shop.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class SelectClickListener implements View.OnClickListener {
    public final GoodsTypeAdapter.ViewHolder holder;
    public final GoodsTypeAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        final int position = this.holder.getAdapterPosition();
        if (position != this.adapter.selectedPosition) {
            final int oldPosition = this.adapter.selectedPosition;
            // The new position is stored before notifying. For example, moving from row 2 to row 5
            // refreshes rows 2 and 5, then reports 5.
            this.adapter.selectedPosition = position;
            this.holder.updateSelection(true);
            // The row selected before is redrawn unselected, the new one selected.
            this.adapter.notifyItemChanged(oldPosition);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            Function2 listener = this.adapter.onItemClickListener;
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listener.invoke(it, Integer.valueOf(this.adapter.selectedPosition));
            }
        }
    }

    public SelectClickListener(final GoodsTypeAdapter.ViewHolder holder, final GoodsTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
