/*
 * Holds the inflated sticker item binding so the adapter can reach its views directly.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.StickerItemBinding;

public class StickersDetailVH extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;

    StickersDetailVH(StickerItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

}
