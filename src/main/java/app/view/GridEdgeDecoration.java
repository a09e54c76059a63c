/*
 * Decorates a RecyclerView grid with a bottom gap under each item and a right gap after each
 * column except the last, and logs each item's position and column. The column is the position
 * modulo the span count, so it assumes each item spans one column. Any other layout manager gets
 * zero offsets.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonLogger;

/**
 * 这里处理的是通用网格，不考虑不均匀网格的特殊情况。
 */
public final class GridEdgeDecoration extends RecyclerView.ItemDecoration {

	public GridEdgeDecoration(int spacing) {
		horizontalSpacing = spacing;
		verticalSpacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State _state) {
		RecyclerView.LayoutManager parentLayoutManager = parent.getLayoutManager();
		if (parentLayoutManager instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager)parentLayoutManager;
			int spanCount = gridLayoutManager.getSpanCount();
			RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
			int position, spanIndex;
			// When there is no holder the position is -1, and -1 % spanCount is -1, so such items
			// fall into the branch that adds a right gap.
			if (holder != null)
				position = holder.getAbsoluteAdapterPosition();
			else
				position = -1;

			// Example: with 3 columns, position 5 has index 2; 2 + 1 equals 3, so that item gets
			// no right gap.
			spanIndex = position % spanCount;
			JsonLogger.logFormatted(this, "position:{},spanIndex:{}", position, spanIndex +1); // [0, count-1] 转为 [1, count]。
			if (spanIndex + 1 == spanCount) {
				// 最后一列右侧不留间距。
				outRect.set(0, 0, 0, verticalSpacing);
			} else {
				outRect.set(0, 0, horizontalSpacing, verticalSpacing);
			}

		} else {
			((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
			outRect.set(0, 0, 0, 0);
		}
	}

	/**
	 * Both spacings come from the single constructor value and are applied as pixel offsets.
	 */
	public final int horizontalSpacing;
	public final int verticalSpacing;
}
