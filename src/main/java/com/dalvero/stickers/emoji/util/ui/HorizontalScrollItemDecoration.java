/*
 * Adds spacing around each item of a RecyclerView row. The first and last items get a full gap at
 * their outer edge, items share half gaps between neighbours, and every item gets the full spacing
 * above and below.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class HorizontalScrollItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public HorizontalScrollItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with spacing 16: the first item gets left 16 and right 8, middle items get 8 and
        // 8 so neighbours end up 16 apart, and a lone item gets 16 on both sides. Odd values round
        // down, so 15 gives halves of 7.
        int startSpacing = spacing / 2;
        int endSpacing = spacing / 2;
        if (parent.getChildAdapterPosition(view) == 0) {
            startSpacing = spacing;
        }
        // Throws if the RecyclerView has no adapter attached.
        if (parent.getChildAdapterPosition(view) == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1) {
            endSpacing = spacing;
        }
        outRect.top = spacing;
        outRect.left = startSpacing;
        outRect.right = endSpacing;
        outRect.bottom = spacing;
    }
}
