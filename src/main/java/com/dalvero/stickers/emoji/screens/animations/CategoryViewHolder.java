/*
 * Holds one category tile's binding, so the categories adapter can set the tile's title, icon and
 * click listener without looking views up again.
 */
package com.dalvero.stickers.emoji.screens.animations;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.HomeCategoryItemBinding;

class CategoryViewHolder extends RecyclerView.ViewHolder {


    public final HomeCategoryItemBinding binding;

    CategoryViewHolder(HomeCategoryItemBinding itemView) {
        super(itemView.getRoot());

        binding = itemView;
    }
}
