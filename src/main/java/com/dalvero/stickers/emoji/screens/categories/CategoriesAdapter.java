/*
 * Shows a category list in a RecyclerView, optionally with one banner row inserted at a configured
 * position. setData rebuilds the rows from categories, places the ad row and refreshes the whole
 * list. Each row's type is its ViewType ordinal, which onCreateViewHolder uses to choose either an
 * empty placeholder or an inflated categories_item row. Category rows are bound by
 * CategoriesViewHolder using the callback, log and image loader given at construction.
 */
package com.dalvero.stickers.emoji.screens.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.items.CategoryItem;
import com.dalvero.stickers.emoji.screens.stickers.items.BannerAdItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<ViewItem> data = new ArrayList<>();
    protected final CategoryMenuCallback categoryMenuCallback;
    protected final ActivityLogService log;
    private final ImageLoader imageLoader;

    public CategoriesAdapter(CategoryMenuCallback categoryMenuCallback,
                             ActivityLogService log,
                             ImageLoader imageLoader) {
        this.categoryMenuCallback = categoryMenuCallback;
        this.log = log;
        this.imageLoader = imageLoader;
    }

    /**
     * data must not be null, and a null adPosition means no ad row. Each call discards all
     * previous rows, including an earlier ad.
     */
    public void setData(List<Category> data, Integer adPosition) {
        this.data = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            this.data.add(new CategoryItem(data.get(i)));
        }
        configureAdInList(adPosition);
        notifyDataSetChanged();
    }

    public void configureAdInList(Integer adPosition) {

        if (adPosition != null) {
            // Out-of-range positions append the ad at the end. With 5 categories, 7 or -1 becomes
            // 5, while 2 puts the ad before the third category.
            if (adPosition < 0 || adPosition >= this.data.size()) {
                adPosition = this.data.size();
            }
            this.data.add(adPosition, new BannerAdItem(true));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.BANNER_AD.ordinal()) {
            // No banner is served into this list: the ad row stays an empty view.
            return new BaseViewHolder<ViewItem>(new View(parent.getContext())) {
                @Override
                public void bind(ViewItem item) {
                }
            };
        }
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.categories_item, parent, false);
        return new CategoriesViewHolder(v, categoryMenuCallback, log, imageLoader);
    }

    /**
     * This ordinal is what onCreateViewHolder compares against BANNER_AD, so both sides must use
     * the same ViewType enum.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * An out-of-range position throws from List.get.
     */
    protected ViewItem getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }
}
