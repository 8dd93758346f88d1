/*
 * Binds the header row of the sticker packs list. Each bind puts a grid of postcards inside the
 * row, using the category adapter handed in by the pack adapter, and sets the translated packs
 * title.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.StickersHeaderItemBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.stickers.items.StickersHeaderItem;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.List;

public class StickersHeaderVH extends BaseViewHolder<StickersHeaderItem> {
    private final StickersHeaderItemBinding binding;
    private final HeaderCategoryAdapter adapter;
    private final Context context;

    public StickersHeaderVH(StickersHeaderItemBinding itemView,
                            HeaderCategoryAdapter adapter, Context context) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void bind(StickersHeaderItem data) {
        setupRecyclerView(data.getData());
        binding.textView.setText(TranslatesUtil.translate("packs_title", context));
    }

    /**
     * Rebuilds the layout manager on every bind: four columns, or five when ConfigUtil reports a
     * tablet. It then attaches the shared category adapter and hands it the postcards. The same
     * adapter instance goes to every header holder the pack adapter creates.
     */
    private void setupRecyclerView(List<Postcard> data){
        int spanCount = 4 ;
        if (ConfigUtil.isTablet()){
            spanCount = 5 ;
        }
        GridLayoutManager LayoutManager = new GridLayoutManager(context, spanCount);
        binding.recyclerView.setLayoutManager(LayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(data);
    }
}
