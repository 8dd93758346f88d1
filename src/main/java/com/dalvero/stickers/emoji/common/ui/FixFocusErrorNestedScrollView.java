/*
 * NestedScrollView subclass that only forwards its two constructors; the AttributeSet one is what
 * layout inflation from XML calls.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class FixFocusErrorNestedScrollView extends NestedScrollView {
    public FixFocusErrorNestedScrollView(Context context) {
        super(context);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
