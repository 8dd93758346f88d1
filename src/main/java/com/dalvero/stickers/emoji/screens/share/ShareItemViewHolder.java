/*
 * Holds the inflated share-item binding, so the adapter can reach the icon and title views
 * directly without looking them up.
 */
package com.dalvero.stickers.emoji.screens.share;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.ShareItemBinding;

class ShareItemViewHolder extends RecyclerView.ViewHolder {
    public final ShareItemBinding binding;

    ShareItemViewHolder(@NonNull ShareItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
