/*
 * Shows a list of category tags as text rows and reports a tap on a row to the OnItemClick
 * listener given at construction, then logs the event. setData replaces the whole list and redraws
 * it. Each ViewHolder receives the shared listener and log service when it is created and rebinds
 * its click handler on every bind.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.CategoryTag;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.ViewHolder> {

    private OnItemClick listener;
    /**
     * Owned copy of the tags; setData refills it rather than keeping the caller's list, so later
     * changes to that list have no effect here.
     */
    private List<CategoryTag> data = new ArrayList<>();
    private ActivityLogService logService;

    public CategoryTagAdapter(OnItemClick listener, ActivityLogService logService){
        this.listener = listener;
        this.logService = logService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_tag, viewGroup, false), listener, logService);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        CategoryTag item = data.get(position);
        viewHolder.bind(item);
    }

    /**
     * A null argument throws NullPointerException from addAll after the old items were already
     * cleared, leaving the adapter empty but not yet redrawn.
     */
    public void setData(List<CategoryTag> data){
        this.data.clear();
        this.data.addAll(data);
        // Redraws every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        private final OnItemClick listener;
        private ActivityLogService logService;

        private ViewHolder(@NonNull View itemView, OnItemClick listener, ActivityLogService logService) {
            super(itemView);
            this.listener = listener;
            this.logService = logService;
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(CategoryTag data){
            textView.setText(data.getTitle());
            // Replaced on each bind, so a recycled holder reports the tag it currently shows, not
            // an earlier one; the listener runs before the log call.
            textView.setOnClickListener(v -> {
                listener.onCategoryTagClick(data);
                logService.logToRemoteProviders("openTags");
            });
            // The title doubles as the accessibility description of the row.
            textView.setContentDescription(data.getTitle());
        }
    }

    public interface OnItemClick{
        void onCategoryTagClick(CategoryTag categoryTag);
    }
}
