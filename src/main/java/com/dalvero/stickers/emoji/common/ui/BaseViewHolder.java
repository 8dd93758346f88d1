/*
 * RecyclerView holder base whose subclasses fill the item view from one ViewItem in bind.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T extends ViewItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
