/*
 * Row holder that keeps the inflated language item binding, letting the adapter reach each row's
 * views directly.
 */
package com.dalvero.stickers.emoji.screens.language;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.LanguageItemBinding;

public class LanguageVH extends RecyclerView.ViewHolder {

    public final LanguageItemBinding binding;

    public LanguageVH(@NonNull LanguageItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
