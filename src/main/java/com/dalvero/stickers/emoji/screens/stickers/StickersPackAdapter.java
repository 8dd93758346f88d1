/*
 * Feeds the sticker packs screen list: an optional banner header row at position 0, followed by
 * one row per sticker pack, filled page by page. setData replaces or appends packs and
 * setHeaderData supplies the banner postcards. Both go through addSlider, which keeps at most one
 * header at the top, and only when the remote flag allows it. View types are ViewType ordinals:
 * STICKERS gets a pack holder and every other type a header holder.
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
import com.dalvero.stickers.emoji.databinding.StickersHeaderItemBinding;
import com.dalvero.stickers.emoji.databinding.StickersPackItemBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.stickers.items.PackItem;
import com.dalvero.stickers.emoji.screens.stickers.items.StickersHeaderItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class StickersPackAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<ViewItem> data = new ArrayList<>();
    private final ImageLoader imageLoader;
    private final StickersCallback stickersCallback;
    private final Context context;
    private final StickersService stickersService;
    private final ActivityLogService logService;
    private final RemoteConfigService frcService;
    private final HeaderCategoryAdapter adapter;
    /**
     * Banner postcards from the last setHeaderData call. Until then this is null and the header
     * gets an empty list.
     */
    private List<Postcard> sliderData;

    public StickersPackAdapter(Context context,
                               ImageLoader imageLoader,
                               StickersCallback stickersCallback,
                               StickersService stickersService,
                               ActivityLogService logService,
                               RemoteConfigService frcService,
                               HeaderCategoryAdapter adapter) {
        this.imageLoader = imageLoader;
        this.stickersCallback = stickersCallback;
        this.context = context;
        this.stickersService = stickersService;
        this.logService = logService;
        this.frcService = frcService;
        this.adapter = adapter;
    }

    /**
     * An index of 2 or less counts as the first page and wipes the list before refilling; later
     * indexes append. The header is placed again before the packs are added, so it stays first.
     */
    public void setData(List<StickersPack> stickersData, int index) {
        if (isFirstPage(index))
            clearData();
        addSlider();
        data.addAll(manageStickerPacks(stickersData));
        notifyDataChanged(index, stickersData.size());
    }

    /**
     * Logs the banner view only when the flag is on, then refreshes the whole list because the
     * header content changed.
     */
    public void setHeaderData(List<Postcard> data) {
        if (frcService.allowAction("show_animations_banner")) {
            logService.logToRemoteProviders("animationBannerView");
        }
        this.sliderData = data;
        addSlider();
        notifyDataSetChanged();
    }

    private void addSlider() {
        if (!frcService.allowAction("show_animations_banner")) {
            return;
        }
        // Dropping an existing header first keeps a single banner at index 0. On later pages the
        // row count before the new packs therefore doesn't change, and the inserted range stays
        // correct.
        if (!data.isEmpty() && data.get(0).getViewType().equals(ViewType.HEADER)) {
            data.remove(0);
        }
        data.add(0, new StickersHeaderItem(sliderData == null ? new ArrayList<>() : sliderData));
    }

    /**
     * A first page refreshes everything; otherwise the new rows are the last count rows. Example:
     * a header plus 10 packs gives 11 rows, and a next page of 10 makes 21, so positions 11 to 20
     * are reported as inserted.
     */
    private void notifyDataChanged(int index, int count) {
        if (isFirstPage(index))
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(data.size() - count, count);
    }

    private List<ViewItem> manageStickerPacks(List<StickersPack> stickersData) {
        List<ViewItem> items = new ArrayList<>();
        for (int i = 0; i < stickersData.size(); i++) {
            items.add(new PackItem(stickersData.get(i)));
        }
        return items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than STICKERS, including HEADER, falls through to a header holder.
        if (viewType == ViewType.STICKERS.ordinal())
            return new StickersPacksVH(StickersPackItemBinding.inflate(inflater, parent, false),
                    context,
                    imageLoader,
                    stickersService,
                    stickersCallback,
                    logService,
                    frcService);

        return new StickersHeaderVH(StickersHeaderItemBinding.inflate(inflater, parent, false),
                adapter,
                context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    protected ViewItem getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    /**
     * Only empties the list and sends no notification; setData follows it with a full refresh on
     * the first page.
     */
    public void clearData() {
        this.data.clear();
    }

    private boolean isFirstPage(int index) {
        return index <= 2;
    }
}
