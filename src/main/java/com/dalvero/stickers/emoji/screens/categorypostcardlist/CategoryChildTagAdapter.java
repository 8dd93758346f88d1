/*
 * Feeds category-child tags into a RecyclerView. The adapter keeps its own list of tags and
 * inflates one tag row per item. It hands every row the same click listener and activity log
 * service. Calling setData replaces all shown tags and redraws the whole list.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildTagAdapter extends RecyclerView.Adapter<CategoryChildrenTagsVH> {

    public interface OnItemClick {
        void onCategoryChildTagClick(CategoryChild categoryTag);
    }

    private List<CategoryChild> data = new ArrayList<>();
    private OnItemClick listener;
    private ActivityLogService logService;

    public CategoryChildTagAdapter(OnItemClick listener, ActivityLogService logService) {
        this.listener = listener;
        this.logService = logService;
    }

    @Override
    public CategoryChildrenTagsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryChildrenTagsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child_tag, parent, false), listener, logService);
    }

    @Override
    public void onBindViewHolder(CategoryChildrenTagsVH holder, int position) {
        holder.bind(data.get(position));
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, so
     * later changes to that list show only after the next setData call. A null argument fails at
     * addAll.
     */
    public void setData(List<CategoryChild> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }
}
