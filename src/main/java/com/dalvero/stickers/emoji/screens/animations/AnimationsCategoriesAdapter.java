/*
 * Shows categories as tiles with a title and icon, and sends each tap to a subcategory screen or
 * to the category's postcard list. setCategories swaps in a new list and lets DiffUtil work out
 * the row changes, matching rows by id and comparing their contents with equals. A tap navigates
 * and logs the menu click only when the executor service's waitForExecutor check passes.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.HomeCategoryItemBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.CategoryMenuCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class AnimationsCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageLoader imageLoader;
    private final ScheduleExecutorService executorService;
    private final CategoryMenuCallback categoryMenuCallback;
    protected ActivityLogService logService;
    /**
     * Starts empty, but setCategories stores whatever list it is given, so reads go through
     * ListUtil.safe.
     */
    private List<Category> categories;

    public AnimationsCategoriesAdapter(CategoryMenuCallback callback,
                                       ImageLoader imageLoader,
                                       ActivityLogService logService,
                                       ScheduleExecutorService executorService) {
        this.categories = new ArrayList<>();
        this.categoryMenuCallback = callback;
        this.imageLoader = imageLoader;
        this.logService = logService;
        this.executorService = executorService;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new CategoryViewHolder(HomeCategoryItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        setupSliderItem(holder, position);
    }

    private void setupSliderItem(CategoryViewHolder holder, int position) {
        if (holder != null) {
            final Category data = getItem(position);
            String title = data.getShortTitle();
            // Prefers the short title and falls back to the full title when the short one is null
            // or empty.
            if (!StringUtil.isNotNullOrEmpty(title)) {
                title = data.getTitle();
            }
            // Captured at bind time, so the click listener below acts on the subcategories this
            // row was bound with.
            final List<Category> subs = data.getSubCategories();
            holder.binding.categoryTitle.setText(title);

            imageLoader.loadItemIcon(holder.binding.categoryImage,
                    StorageUtil.getCategoryMenuImgUri(data.getIcon()),
                    0);

            holder.itemView.setOnClickListener(v -> {
                // When waitForExecutor returns false the tap does nothing, with no navigation and
                // no log entry.
                if (executorService.waitForExecutor()) {
                    // A category with a null or empty subcategory list opens its postcards
                    // directly. Otherwise the subcategory screen opens and is given the parent's
                    // icon.
                    if (subs == null || subs.isEmpty()) {
                        categoryMenuCallback.goToCategoryPostcardList(data);
                    } else {
                        categoryMenuCallback.goToSubcategory(subs, data.getIcon());
                    }

                    // Logged after navigation with the category link and the fixed source name
                    // homeSliderMenu.
                    logService.logMenuClicks(data.getLink(), "homeSliderMenu");
                }
            });
        }
    }

    private Category getItem(int position) {
        return ListUtil.safe(categories).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(categories).size();
    }

    public void setCategories(List<Category> categories) {
        // The diff must be computed against the old list before the field is replaced, then
        // dispatched so only changed rows update. For example, old [A,B] and new [A,C,B] with
        // distinct ids yields a single insert at position 1.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CategoryDiffUtil(this.categories, categories));
        this.categories = categories;
        diffResult.dispatchUpdatesTo(this);
    }

    private static class CategoryDiffUtil extends DiffUtil.Callback {
        private final List<Category> oldList;
        private final List<Category> newList;

        private CategoryDiffUtil(List<Category> oldList, List<Category> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return ListUtil.safe(oldList).size();
        }

        @Override
        public int getNewListSize() {
            return ListUtil.safe(newList).size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows with equal ids count as the same item, so DiffUtil reports a move or a content
            // change instead of a remove and an insert.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on Category.equals; a row with the same id but unequal contents is rebound.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
