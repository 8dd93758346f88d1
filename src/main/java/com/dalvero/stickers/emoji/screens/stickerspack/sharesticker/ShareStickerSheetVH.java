/*
 * Holds the data binding of one sticker grid cell so the adapter can reach its views.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.BottomShareSheetItemBinding;

public final class ShareStickerSheetVH extends RecyclerView.ViewHolder {
        public final BottomShareSheetItemBinding binding;

        ShareStickerSheetVH(BottomShareSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
