/*
 * View holder for the category header row. It sets up a banner ad and, when its conditions hold,
 * shows a top title. Setup runs only on the first bind, and later binds only refresh the favorite
 * flag, which by then no longer affects the title.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.view.View;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.CategoryHeaderBinding;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.animations.items.CategoryHeaderItem;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;

public class CategoryHeaderVH extends BaseViewHolder<CategoryHeaderItem> {

    private final CategoryHeaderBinding binding;
    /**
     * Flipped after the first setup, so the banner is initialised once per holder even when
     * RecyclerView rebinds it with other data.
     */
    private boolean created = false;
    private boolean isFavorite;
    private final BannerAdService bannerAdService;


    public CategoryHeaderVH(CategoryHeaderBinding itemView,
                            BannerAdService bannerAdService) {
        super(itemView.getRoot());
        binding = itemView;
        this.bannerAdService = bannerAdService;
    }

    @Override
    public void bind(CategoryHeaderItem data) {
        isFavorite = data.getData().isFavorite();
        setupOnCreated();
    }

    private void setupOnCreated() {
        if (!created) {
            bannerAdService.initBannerAdView(binding.categoryBanner);
            showTopHeaderTitle();
            created = !created;
        }
    }

    private void showTopHeaderTitle() {
        // The title shows only when the other-postcards section starts at position 0 and the bound
        // data is not marked favorite. It is never hidden again once shown.
        if (PostcardsData.getFirstOtherPostcardsStartPos() == 0 && !isFavorite) {
            binding.topHeaderTitle.setVisibility(View.VISIBLE);
        }
    }
}
