/*
 * Feeds the category strip: setData turns a postcard list into view items, and each item's view
 * type picks which holder is created. The built list ends with exactly one BannerAdItem. After
 * real postcards it is the active trailing tile. For an empty list it follows a run of null
 * placeholders, whose count depends on a remote-config flag and tablet mode. Both holder kinds
 * share the same callback, so taps on postcards and on the trailing tile reach one receiver.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.databinding.CategoryItemBinding;
import com.dalvero.stickers.emoji.databinding.StickersAllCategoryItemBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.items.ContentItem;
import com.dalvero.stickers.emoji.screens.stickers.items.BannerAdItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class HeaderCategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final HeaderCategoryCallback callback;
    private final Context context;
    private final ImageLoader imageLoader;
    private final RemoteConfigService frcSrvice;
    private final ActivityLogService log;

    public HeaderCategoryAdapter(HeaderCategoryCallback callback,
            Context context,
            ImageLoader imageLoader,
                                 ActivityLogService log, RemoteConfigService frcService) {
        this.callback = callback;
        this.context = context;
        this.imageLoader = imageLoader;
        this.log = log;
        frcSrvice = frcService;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every view type other than CONTENT gets the trailing-tile holder.
        if (viewType == ViewType.CONTENT.ordinal()) {
            return new CategoryItemVH(CategoryItemBinding.inflate(inflater, parent, false), imageLoader, callback, log);
        } else {
            return new AllCategoryItemVH(StickersAllCategoryItemBinding.inflate(inflater, parent, false), callback, context, log);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    protected ViewItem getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, which onCreateViewHolder compares against
        // ViewType.CONTENT.
        return getItem(position).getViewType().ordinal();
    }

    /**
     * Replaces the whole list and redraws every row; there is no diffing.
     */
    public void setData(List<Postcard> newData) {
        this.data = manageCategoriesData(newData);
        notifyDataSetChanged();
    }

    private List<ViewItem> manageCategoriesData(List<Postcard> cards) {
        List<ViewItem> content = new ArrayList<>();
        // With the flag on there are 9 placeholders on a tablet and 7 on a phone; with it off
        // there are 4 and 3. For example, a phone with the flag off and no cards gets 3
        // placeholders plus the banner, 4 items in all.
        int placeholdersNuber = frcSrvice.allowAction("enable_animations_banner_in_two_rows") ? ConfigUtil.isTablet() ? 9 : 7 : ConfigUtil.isTablet() ? 4 : 3;

        for (Postcard card : cards) {
            content.add(new ContentItem(card));
        }

        // Placeholders are added only when there are no cards; even a single card gets no padding.
        if (content.isEmpty()) {
            for (int i = 0; i < placeholdersNuber; i++) {
                content.add(new ContentItem(null));
            }
            content.add(new BannerAdItem(false));
        } else {
            content.add(new BannerAdItem(true));
        }

        return content;
    }

    /**
     * Starts empty, so the item count is zero before the first setData.
     */
    private List<ViewItem> data = new ArrayList<>();
}
