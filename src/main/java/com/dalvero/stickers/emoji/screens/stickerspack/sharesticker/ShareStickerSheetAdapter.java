/*
 * Fills the share bottom sheet with one cell per sticker of a pack. Each cell loads the sticker's
 * webp link into its image view, using a sticker icon as the placeholder, and a tap reports the
 * cell's position to ShareStickerAdapterCallback.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.BottomShareSheetItemBinding;
import com.dalvero.stickers.emoji.net.models.stickers.Sticker;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.lang.ref.WeakReference;

public final class ShareStickerSheetAdapter extends RecyclerView.Adapter<ShareStickerSheetVH> {

    /**
     * Held weakly, so the adapter does not keep the pack alive. The pack must stay referenced
     * elsewhere while the list is shown, because get() is dereferenced without a check.
     */
    private final WeakReference<StickersPack> stickersPack;
    private final ImageLoader imageLoader;
    private final ShareStickerAdapterCallback callback;

    public ShareStickerSheetAdapter(StickersPack stickersPack, ImageLoader imageLoader, ShareStickerAdapterCallback callback) {
        this.stickersPack = new WeakReference<>(stickersPack);
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ShareStickerSheetVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final BottomShareSheetItemBinding binding =
                BottomShareSheetItemBinding.inflate(layoutInflater, parent, false);
        return new ShareStickerSheetVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareStickerSheetVH holder, int position) {
        final Sticker sticker = getStickerByIndex(position);
        final int[] isLoadingSuccessful = {0};
        imageLoader.loadImage(holder.binding.stickerImageview, sticker.getWebpImgLink(), null, R.drawable.ic_sticker_icon, isLoadingSuccessful, "ShareSticker", "stickerNotFound");
        // The click reports the position captured at bind time, which is the sticker's index in
        // the pack's list; a null callback makes taps do nothing.
        holder.binding.stickerImageview.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onTapStickerWithIndex(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counted from the same list that getStickerByIndex reads, so while that list is
        // unchanged, each position the RecyclerView binds is a valid index into it.
        return ListUtil.safe(stickersPack.get().getStickers()).size();
    }

    private Sticker getStickerByIndex(int index) {
        return ListUtil.safe(stickersPack.get().getStickers()).get(index);
    }
}
