// Stand-in for Google's FlexboxLayout (com.google.android.flexbox, not served here): only the section container
// of name_section_item uses it, so children simply run in a horizontal line.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {
    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
