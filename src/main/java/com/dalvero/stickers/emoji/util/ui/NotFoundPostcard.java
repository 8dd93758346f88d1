/*
 * Custom view that inflates the not-found layout into itself and fills its title with a translated
 * string looked up by key. Every constructor runs the same init, so the view behaves the same
 * whether it is built in code or inflated from XML.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

public class NotFoundPostcard extends FrameLayout {

    public NotFoundPostcard(Context context) {
        super(context);
        init(context);
    }

    public NotFoundPostcard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotFoundPostcard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NotFoundPostcard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Package-private and assigned in init; it stays null only if the layout has no
     * not_found_title view.
     */
    TextView notFoundTitle;

    private void init(Context context) {
        // Inflating with this view as root attaches the layout's views as children of this
        // FrameLayout, which is why findViewById below can find the title.
        LayoutInflater.from(context).inflate(R.layout.not_found_postcard, this);

        notFoundTitle = findViewById(R.id.not_found_title);
        loadTranslates();
    }

    private void loadTranslates() {
        // If the title view is missing, the text is simply left unset.
        if (notFoundTitle != null && getContext() != null) {
            StringUtil.setText(TranslatesUtil.translate("not_found_animation_title", getContext()), notFoundTitle);
        }
    }
}
