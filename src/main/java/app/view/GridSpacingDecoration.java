/*
 * Gives every item in a GridLayoutManager grid the same right and bottom gap, the last column and
 * row included. Any other layout manager gets zero offsets.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 这里处理的是通用网格，不考虑不均匀网格的特殊情况。
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Right gap in pixels; it always equals verticalSpacing because the constructor sets both from
	 * one value.
	 */
	public final int horizontalSpacing;
	public final int verticalSpacing;

	public GridSpacingDecoration(int spacing) {
		horizontalSpacing = spacing;
		verticalSpacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		RecyclerView.LayoutManager parentLayoutManager = parent.getLayoutManager();
		if (parentLayoutManager instanceof GridLayoutManager) {
			int spanCount = ((GridLayoutManager)parentLayoutManager).getSpanCount();
			RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
			if (holder != null)
				holder.getAbsoluteAdapterPosition();

			// 网格所有内部均匀 spacing。
			outRect.set(0, 0, horizontalSpacing, verticalSpacing);
		} else {
			((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
			outRect.set(0, 0, 0, 0);
		}
	}
}
