/*
 * Feeds a RecyclerView a flat list of rows that mixes a home slider header, a category header,
 * postcard cells and an "other postcards" row, and keeps a second list holding only the postcards
 * for lookup by index. setPostcardsData is the main entry point. On a first page (page 2 or lower)
 * it clears both lists, puts the slider or category header at row 0 as the source requires,
 * appends one content row per postcard, then asks for either a full refresh or a range insert. Row
 * view types are enum ordinals, and onCreateViewHolder maps them back to holder classes.
 * setHomeSliderData may arrive before or after the postcards and replaces any slider row already
 * at the top.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.common.ui.PostcardAdapterInterface;
import com.dalvero.stickers.emoji.common.ui.ViewItem;
import com.dalvero.stickers.emoji.common.ui.ViewType;
import com.dalvero.stickers.emoji.databinding.CategoryHeaderBinding;
import com.dalvero.stickers.emoji.databinding.HomeHeaderItemBinding;
import com.dalvero.stickers.emoji.databinding.OtherPostcardsHeaderBinding;
import com.dalvero.stickers.emoji.databinding.PostcardItemBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.CategoryHeaderModel;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.animations.items.CategoryHeaderItem;
import com.dalvero.stickers.emoji.screens.animations.items.ContentItem;
import com.dalvero.stickers.emoji.screens.animations.items.HeaderItem;
import com.dalvero.stickers.emoji.screens.animations.items.OtherItem;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.OtherHeaderVH;
import com.dalvero.stickers.emoji.screens.detail.DetailCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.SizingUtility;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class PostcardAdapter extends RecyclerView.Adapter<BaseViewHolder> implements PostcardAdapterInterface {
    /**
     * Rows in display order, headers included; an index here is an adapter position.
     */
    private final List<ViewItem> items = new ArrayList<>();
    /**
     * Postcards only, in load order; the position stored in each ContentItem indexes into this
     * list.
     */
    private final List<Postcard> allData = new ArrayList<>();
    private final DetailCallback detailCallback;
    private final ImageLoader imageLoader;
    private final int columnNumber;
    private final HeaderCallback headerCallback;
    private final AnimationsCategoriesAdapter adapter;
    private final ActivityLogService logService;
    private final Context context;
    private final boolean related;
    private final RemoteConfigService frcService;
    private List<Category> sliderData;
    private final ScheduleExecutorService executorService;
    private final BannerAdService bannerAdService;

    public PostcardAdapter(DetailCallback detailCallback,
                           ImageLoader imageLoader,
                           int columnNumber,
                           HeaderCallback headerCallback,
                           AnimationsCategoriesAdapter adapter,
                           ActivityLogService logService,
                           Context context,
                           boolean related, RemoteConfigService frcService,
                           ScheduleExecutorService executorService,
                           BannerAdService bannerAdService) {
        this.detailCallback = detailCallback;
        this.imageLoader = imageLoader;
        this.columnNumber = columnNumber;
        this.headerCallback = headerCallback;
        this.adapter = adapter;
        this.logService = logService;
        this.context = context;
        this.related = related;
        this.frcService = frcService;
        this.executorService = executorService;
        this.bannerAdService = bannerAdService;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (ViewType.CATEGORY_HEADER.ordinal() == i) {
            return new CategoryHeaderVH(CategoryHeaderBinding.inflate(layoutInflater, viewGroup, false), bannerAdService);
        } else if (ViewType.CONTENT.ordinal() == i) {
            PostcardItemBinding itemBinding = PostcardItemBinding.inflate(layoutInflater, viewGroup, false);
            // The cell height is set from the parent and the column count before the holder is
            // built.
            SizingUtility.setHeightPostcard(viewGroup, itemBinding.getRoot(), columnNumber);
            return new PostcardViewHolder(itemBinding,
                    detailCallback, imageLoader, related, logService, executorService);
        } else if (ViewType.HEADER.ordinal() == i) {
            return new HeaderViewHolder(HomeHeaderItemBinding.inflate(layoutInflater, viewGroup, false),
                    headerCallback, adapter, frcService);
        } else {
            return new OtherHeaderVH(OtherPostcardsHeaderBinding.inflate(layoutInflater, viewGroup, false),
                    context);
        }
    }

    private void addCategoryHeader(String pageType, int page, CategoryHeaderModel data, boolean isEmpty) {
        // A header is added only for the "category" source on a first page with data; an existing
        // header at row 0 is removed first, so repeated loads never stack two.
        if (pageType.equals("category") && isFirstPage(page) && !isEmpty) {
            if (!items.isEmpty() && items.get(0).getViewType().equals(ViewType.CATEGORY_HEADER)) {
                items.remove(0);
            }

            items.add(0, new CategoryHeaderItem(data));
        }
    }

    public void setHomeSliderData(List<Category> v) {
        sliderData = v;
        // Page 1 with "home" always passes addSlider's check, so a slider row is added or replaced
        // at row 0 even when postcards are already shown.
        addSlider(1, "home");
        notifyDataSetChanged();
    }

    private void addSlider(int page, String pageType) {
        if (pageType.equals("home") && isFirstPage(page)) {
            if (!items.isEmpty() && items.get(0).getViewType().equals(ViewType.HEADER)) {
                items.remove(0);
            }

            // Null slider data becomes an empty list, so HeaderItem never holds null; a later
            // setHomeSliderData replaces this row.
            items.add(0, new HeaderItem(sliderData == null ? new ArrayList<>() : sliderData));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    private ViewItem getItem(int position) {
        // A position at or past the end maps to row 0.
        return ListUtil.safe(items).get(position >= items.size() ? 0 : position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    public void setPostcardsData(List<Postcard> data, int page, String src, CategoryHeaderModel categoryHeaderModel) {
        if (isFirstPage(page)) {
            // Both lists restart here, so headers and postcard indexes are rebuilt from zero on
            // pages 2 and lower.
            clearData();
        }
        addSlider(page, src);
        addCategoryHeader(src, page, categoryHeaderModel, data.isEmpty());
        List<Postcard> tempData = new ArrayList<>();
        // Measured after the headers are added, so the count passed on covers only the postcard
        // and "other" rows. Example: 10 rows, and page 3 adds 5 postcards with no "other" row,
        // giving notifyItemRangeInserted(10, 5).
        int startSize = items.size();
        for (int i = 0; i < data.size(); i++) {
            tempData.add(data.get(i));
            // The stored position counts postcards, not rows: it is the postcard's index in allData.
            items.add(new ContentItem(data.get(i), allData.size() + i));
            // The "other postcards" row follows the category's own postcards (a category list only).
            if (src.equals("category") && (i + 1) == PostcardsData.getOtherPostcardsStartPos()) {
                // The check uses i within this batch only, so with a start position of 4 the row
                // goes after this batch's fourth postcard (i = 3).
                items.add(new OtherItem(""));
            }
        }
        // allData grows only after the loop, so allData.size() + i inside it is each postcard's
        // final index; with 20 stored and 5 new, the indexes are 20 to 24.
        allData.addAll(tempData);
        notifyDataChanged(page, items.size() - startSize);
    }

    private void notifyDataChanged(int page, int count) {
        if (isFirstPage(page)) {
            notifyDataSetChanged();
        } else {
            // New rows are always appended, so they are the last count rows and start at size
            // minus count.
            notifyItemRangeInserted(items.size() - count, count);
        }
    }

    public void clearData() {
        allData.clear();
        items.clear();
    }

    @Override
    public Postcard getPostcard(int position) {
        // Positions outside 0 to size - 1 give null instead of throwing.
        if (position > -1 && position <= allData.size() - 1) {
            return allData.get(position);
        }
        return null;
    }

    @Override
    public List<Postcard> getPostcards() {
        // Returns the backing list itself, so later loads or clearData change what the caller
        // holds.
        return allData;
    }

    private boolean isFirstPage(int page) {
        // Page numbers of 2 or lower, including 0 and negatives, count as a first page.
        return page <= 2;
    }
}
