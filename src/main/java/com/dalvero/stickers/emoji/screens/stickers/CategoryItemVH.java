/*
 * Binds one postcard tile of the category strip. It loads the thumbnail, and on tap it logs two
 * events and passes the postcard, stamped with its position, to the callback. Items holding a null
 * postcard are placeholders and are left exactly as inflated.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.CategoryItemBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.items.ContentItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.ImageLoader;

public class CategoryItemVH extends BaseViewHolder<ContentItem> {

    private final HeaderCategoryCallback callback;
    private final CategoryItemBinding binding;
    private final ImageLoader imageLoader;
    private final ActivityLogService log;

    public CategoryItemVH(CategoryItemBinding binding,
                          ImageLoader imageLoader,
                          HeaderCategoryCallback callback, ActivityLogService log) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.callback = callback;
        this.log = log;
    }

    @Override
    public void bind(ContentItem data) {
        Postcard postcard = data.getData();
        if (postcard != null) {
            binding.cardView.setBackgroundResource(R.drawable.bg_with_corner_radius);

            int[] size = new int[]{0};
            imageLoader.loadThumbsImg(binding.imageView,
                    postcard.getImage(), null, size, R.color.placeholder_color, "CategoryItem");

            // The position is read at click time rather than bind time. The second event name
            // carries it, so a tap on the fourth tile logs "animationBannerOpen3".
            itemView.setOnClickListener(view -> {
                log.logToRemoteProviders("animationBannerOpen");
                log.logToRemoteProviders("animationBannerOpen" + getBindingAdapterPosition());
                // The postcard object itself is changed to carry its position before it reaches
                // the callback.
                postcard.setPosition(getBindingAdapterPosition());
                callback.onClick(postcard);
            });
        }

    }
}
