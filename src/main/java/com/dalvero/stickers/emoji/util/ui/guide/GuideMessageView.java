/*
 * A vertical, centered LinearLayout holding a single white text view for the guide's message. Text
 * size, side padding and font all come from resources. setTitle fills the text or, for null,
 * removes the text view.
 */
package com.dalvero.stickers.emoji.util.ui.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalvero.stickers.emoji.R;

public final class GuideMessageView extends LinearLayout {

    private final TextView mTitleTextView;

    // Constructors
    //---------------------------------------------------------------------------------------------
    public GuideMessageView(Context context) {
        super(context);

        // Read as a plain integer and applied in sp below, so the text scales with the user's
        // font-size setting.
        final int textSize = context.getResources().getInteger(R.integer.share_sticker_tutorial_text_size);
        final int padding = (int) context.getResources().getDimension(R.dimen._5sdp);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_medium);

        setWillNotDraw(false);
        // allow onDraw() to be called on the view.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        new Paint(Paint.ANTI_ALIAS_FLAG).setStrokeCap(Paint.Cap.ROUND);
        mTitleTextView = new TextView(context);
        mTitleTextView.setGravity(Gravity.START);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mTitleTextView.setTypeface(typeface);
        mTitleTextView.setPadding(padding, 0, padding, 0);
        mTitleTextView.setTextColor(Color.WHITE);
        float mLineSpacing = 1.2f;
        // Adds 1 px to every line on top of a 1.2x line-height multiplier.
        mTitleTextView.setLineSpacing(1, mLineSpacing);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Null removes the text view instead of clearing it, leaving only the padding the caller set.
     */
    public void setTitle(String title) {
        if (title == null) {
            removeView(mTitleTextView);
        } else {
            mTitleTextView.setText(title);
        }
    }
}
