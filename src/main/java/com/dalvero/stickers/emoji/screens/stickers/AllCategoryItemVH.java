/*
 * Binds the trailing tile of the category strip, whose look depends on the item's boolean. When it
 * is true, the tile shows its text and image, and a tap logs an event and calls the callback with
 * null. When it is false, the tile is a bare card in the placeholder color.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.StickersAllCategoryItemBinding;
import com.dalvero.stickers.emoji.screens.stickers.items.BannerAdItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

public class AllCategoryItemVH extends BaseViewHolder<BannerAdItem> {

    private final HeaderCategoryCallback callback;
    private final StickersAllCategoryItemBinding binding;
    private final Context context;
    private final ActivityLogService log;

    public AllCategoryItemVH(StickersAllCategoryItemBinding binding,
                             HeaderCategoryCallback callback,
                             Context context, ActivityLogService log) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.context = context;
        this.log = log;
    }

    @Override
    public void bind(BannerAdItem data) {
        // The flag is true for the real tile, so the placeholder style is its inverse.
        setCardView(!data.getData());

        if (data.getData()) {
            itemView.setOnClickListener(v -> {
                log.logToRemoteProviders("moreAnimationStickers");
                // Null is the signal for the trailing tile rather than a postcard; the fragment's
                // onClick opens the animations screen when it gets null.
                callback.onClick(null);
            });

            binding.textView.setText(TranslatesUtil.translate("big_animations", context));
        }
    }

    /**
     * For a placeholder, hides text and image and uses the placeholder color; otherwise shows both
     * on the primary color.
     */
    private void setCardView(boolean isPlaceholderView) {
        int visibility = isPlaceholderView ? View.GONE : View.VISIBLE;
        int color = isPlaceholderView ?
                ContextCompat.getColor(context, R.color.placeholder_color) :
                ContextCompat.getColor(context, R.color.colorPrimary);

        binding.cardView.setCardBackgroundColor(color);
        binding.textView.setVisibility(visibility);
        binding.imageView.setVisibility(visibility);
    }
}
