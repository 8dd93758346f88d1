/*
 * Gives grid cells equal gaps between columns and rows, with no gap at the outer edges. The column
 * comes from the adapter position, so each item is assumed to take one span.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid and none at its outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridItemDecoration(int spacePx) {
        this.space = spacePx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // For example, with space 12 and 3 spans, columns 0, 1 and 2 get left/right offsets of
        // 0/8, 4/4 and 8/0. The gap between neighbours is then 8+4 = 12 each time, and each cell
        // loses 8.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Every row except the first gets the gap above it.
        if (position >= spanCount) outRect.top = space;
    }
}
