/*
 * Shows one category-child tag as text. The short title is displayed and the full title becomes
 * the accessibility description. A tap passes the tag to the adapter's listener and logs an
 * "openTags" event.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;

public class CategoryChildrenTagsVH extends RecyclerView.ViewHolder {

    TextView textView;
    private final CategoryChildTagAdapter.OnItemClick listener;
    private ActivityLogService logService;

    CategoryChildrenTagsVH(View itemView, CategoryChildTagAdapter.OnItemClick listener, ActivityLogService logService) {
        super(itemView);
        this.listener = listener;
        this.logService = logService;
        textView = itemView.findViewById(R.id.text_view);
    }

    /**
     * Replaces the click listener on every bind, so a recycled row always reports the tag it is
     * currently showing.
     */
    public void bind(CategoryChild data) {
        textView.setText(data.getShortTitle());
        textView.setOnClickListener(v -> {
            listener.onCategoryChildTagClick(data);
            logService.logToRemoteProviders("openTags");
        });
        textView.setContentDescription(data.getTitle());
    }
}
