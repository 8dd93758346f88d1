/*
 * Binds the home screen's top row: a horizontal category list driven by a shared adapter, a title
 * picked by a remote-config flag, and an optional settings button. The title is set only on the
 * first bind of each holder, while every bind rebuilds the layout manager, reattaches the adapter,
 * replaces the scroll listener and pushes fresh categories. The scroll listener saves the
 * horizontal offset in a static field whenever scrolling settles. On the first scroll callback
 * while autoScroll is set, it scrolls by that saved offset, so the slider position carries over to
 * a newly created holder.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.HomeHeaderItemBinding;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.animations.items.HeaderItem;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.List;

public class HeaderViewHolder extends BaseViewHolder<HeaderItem> {
    private final HomeHeaderItemBinding binding;
    private final HeaderCallback headerCallback;
    private final AnimationsCategoriesAdapter adapter;
    /**
     * Guards setTranslates so the title is set once per holder instance, not on every bind.
     */
    private boolean created = false;
    /**
     * While true, the next onScrolled restores the saved offset; it is cleared at once, so the
     * restore runs a single time until setAutoScroll(true) is called again.
     */
    private boolean autoScroll = true;
    /**
     * Static, so every HeaderViewHolder instance reads and writes the same saved offset and it
     * outlives any one holder.
     */
    private static int lastOffset;
    private final RemoteConfigService frcService;

    HeaderViewHolder(HomeHeaderItemBinding itemView,
                     HeaderCallback headerCallback,
                     AnimationsCategoriesAdapter adapter,
                     RemoteConfigService frcService) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.headerCallback = headerCallback;
        this.adapter = adapter;
        this.frcService = frcService;
    }

    public static void resetSliderLastPosition() {
        // Zero makes the next restore scroll by nothing, leaving the slider at its start.
        lastOffset = 0;
    }

    public static void setLastOffset(int val){
        lastOffset = val;
    }

    @Override
    public void bind(HeaderItem data) {
        setupOnCreated();
        initRecycler(data.getData());
    }

    private void initRecycler(List<Category> data) {
        binding.list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);
        // One listener per bound list: a rebind replaces the previous one.
        binding.list.clearOnScrollListeners();
        binding.list.addOnScrollListener(initScrollListener());
        adapter.setCategories(data);
        setSettingsBtn();
    }

    private void setSettingsBtn() {
        // When the flag is false nothing is touched, so the icon keeps whatever visibility and
        // listener it already has.
        if (frcService.allowAction("animations_on_first_page")) {
            binding.settingsIcon.setVisibility(View.VISIBLE);
            binding.settingsIcon.setOnClickListener(view -> headerCallback.goToSettings());
        }
    }

    private void setTranslates() {
        // The same flag picks the title key: true gives "title_stickers", false gives
        // "title_animations".
        StringUtil.setText(TranslatesUtil.translate(frcService.allowAction("animations_on_first_page")
                ? "title_stickers" : "title_animations", itemView.getContext()), binding.headerTitle);
    }

    private void setupOnCreated() {
        if (!created) {
            setTranslates();
            // Only reached while created is false, so the flip always leaves it true.
            created = !created;
        }
    }

    public void setAutoScroll(boolean val) {
        this.autoScroll = val;
    }

    private RecyclerView.OnScrollListener initScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saving only when idle skips intermediate fling values;
                // computeHorizontalScrollOffset is the pixel distance from the list start.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setLastOffset(recyclerView.computeHorizontalScrollOffset());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass, so
                // this can fire before any user scroll. autoScroll is cleared before posting, so
                // the scrollBy below, which triggers onScrolled again, does not post a second
                // restore. Example: an offset of 240 was saved, and the new holder's first
                // callback posts scrollBy(240, 0).
                if (autoScroll) {
                    setAutoScroll(false);
                    new Handler(Looper.getMainLooper())
                            .post(() -> recyclerView.scrollBy(lastOffset, 0));
                }
            }
        };
    }
}
