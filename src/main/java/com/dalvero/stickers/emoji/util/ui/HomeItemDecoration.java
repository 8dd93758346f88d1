/*
 * Sets grid gaps from each view's span index rather than its adapter position, so it works when
 * rows mix spans. Views that fill the whole row get no offsets. includeEdge chooses between gaps
 * at the left and right edges or only between cells. Every other cell gets the gap below it.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid. Rows spanning the whole width (headers) get none;
 * includeEdge also puts the gap at the left and right edges.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public HomeItemDecoration(int spacePx, boolean includeEdge) {
        this.space = spacePx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) return;
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A full-width item gets no offsets at all, not even the bottom gap.
        if (lp.getSpanSize() >= spanCount) return;
        int column = lp.getSpanIndex();
        if (includeEdge) {
            // For example, with space 12 and 3 spans, columns 0, 1 and 2 get left/right offsets of
            // 12/4, 8/8 and 4/12. Both outer edges are 12, each inner gap is 4+8 = 12, and each
            // cell loses 16.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            // With the same numbers, the offsets are 0/8, 4/4 and 8/0, so the outer edges stay at
            // 0 and each cell loses 8.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        outRect.bottom = space;
    }
}
