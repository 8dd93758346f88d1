/*
 * Binds one sticker pack row: title, payment status, an add-to-WhatsApp icon, preview images, and
 * a click that opens the pack detail through the callback. Two static fields are shared by every
 * holder: a click gate that blocks further opens until a delayed re-enable, and a list of adapter
 * positions already logged as viewed. Layout tweaks depend on the page type read from remote
 * config at each bind.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.StickersPackItemBinding;
import com.dalvero.stickers.emoji.net.models.stickers.Sticker;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.stickers.items.PackItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersUtil;
import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.SizingUtility;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.ArrayList;
import java.util.List;

public class StickersPacksVH extends BaseViewHolder<PackItem> {
    /**
     * Positions already reported as viewed. The list is shared across all holders, so each
     * position logs once no matter how often it is rebound.
     */
    protected static List<Integer> logStickerPackVisible = new ArrayList<>();
    /**
     * Global gate for pack clicks, shared by every row, so one tap blocks opening any other pack
     * until it is re-enabled.
     */
    private static boolean isClickable = true;
    private final StickersPackItemBinding binding;
    private final Context context;
    private final ImageLoader imageLoader;
    private final StickersService stickersService;
    private final StickersCallback stickersCallback;
    private final ActivityLogService logService;
    private final RemoteConfigService frcService;

    public StickersPacksVH
            (StickersPackItemBinding binding,
             Context context,
             ImageLoader imageLoader,
             StickersService stickersService,
             StickersCallback stickersCallback,
             ActivityLogService logService,
             RemoteConfigService frcService) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.imageLoader = imageLoader;
        this.stickersService = stickersService;
        this.stickersCallback = stickersCallback;
        this.logService = logService;
        this.frcService = frcService;
    }

    public static boolean isClickable() {
        return isClickable;
    }

    public static void setIsClickable(boolean clickable) {
        isClickable = clickable;
    }

    @Override
    public void bind(PackItem data) {
        setupStickersPackage(data.getData());
        // The binding adapter position is the row's place in this adapter, which includes the
        // header row when the banner is shown.
        logRowVisible(data.getData(), getBindingAdapterPosition());
    }

    private void setupStickersPackage(StickersPack stickersPack) {
        itemView.setContentDescription(stickersPack.getId());
        // Marks the holder not recyclable, so RecyclerView discards its view instead of pooling it
        // once it scrolls off.
        setIsRecyclable(false);
        setupStickerPack(stickersPack);
        setAddIcon(stickersPack);
        setPackageImages(stickersPack);

        // A tap opens the pack only while the gate is open, closing it first, then logs a free or
        // VIP open event with the pack id. Every tap, gated or not, schedules the gate to reopen
        // 1000 ms later on the main thread.
        itemView.setOnClickListener(view -> {
            if (isClickable()) {
                setIsClickable(false);
                stickersCallback.goToDetailStickers(stickersPack);
                logService.logToRemoteProviders(
                        stickersPack.checkIsFree() ? "openStickersPackFreePage" : "openVipStickersPackPage",
                        "IDENTIFIER", stickersPack.getId()
                );
            }
            // Re-enable clicks after a short delay to avoid double opening
            new Handler(Looper.getMainLooper()).postDelayed(() -> setIsClickable(true), 1000);
        });
    }

    private void logRowVisible(StickersPack stickersPack, int position) {
        if (!logStickerPackVisible.contains(position)) {
            logService.logToRemoteProviders(
                    stickersPack.checkIsFree() ? "viewStickersPackFreePage" : "viewVipStickersPackPage",
                    "IDENTIFIER",
                    stickersPack.getId()
            );
            logStickerPackVisible.add(position);
        }
    }

    private void setupStickerPack(StickersPack pack) {
        binding.txtPackName.setText(pack.getTitle());
        // The service first sets the payment status text, background and premium icon; only the
        // ANIMATED page type changes their visibility afterwards.
        stickersService.setStringPaymentStatic(binding.txtStatus, binding.consBack, pack, context, binding.imgPremium);
        boolean isNew = stickersService.isNew(pack);
        // WITH_NEW and WITHOUT_NEW, and the fallback for bad config values, leave the service's
        // result untouched.
        switch (getPageType()) {
            case ANIMATED:
                if (StickersUtil.isFree(pack)) {
                    binding.txtStatus.setVisibility(View.VISIBLE);
                    binding.imgPremium.setVisibility(View.GONE);
                    // New free packs get the fall-down animation between the translated free and
                    // new labels, keyed by pack id.
                    if (isNew)
                        StickersUtil.setupFallDownTextAnimation(
                                binding.txtStatus,
                                TranslatesUtil.translate("title_free", context),
                                TranslatesUtil.translate("title_animation_new", context),
                                pack.getId());
                } else {
                    binding.txtStatus.setVisibility(View.GONE);
                    binding.imgPremium.setVisibility(View.VISIBLE);
                }
                break;
            case WITHOUT_NEW:
            case WITH_NEW:
            default:
                break;
        }
    }

    private void setAddIcon(StickersPack stickersPack) {
        // The added icon needs both the pack to be whitelisted and the WhatsApp check to pass;
        // otherwise the plain add icon shows.
        if (WhatsAppUtil.isWhitelisted(context, stickersPack.getId()) && WhatsAppUtil.checkWhatsApp(context)) {
            binding.imgAddBtn.setImageResource(R.drawable.ic_added_btn);
        } else {
            binding.imgAddBtn.setImageResource(R.drawable.ic_add_btn);
        }
    }

    /**
     * Four previews, five on tablets; a pack with fewer stickers shows the placeholder in the
     * rest. Each preview passes its own one-element counter to the loader.
     */
    private void setPackageImages(StickersPack stickersPack) {
        // Fresh arrays are made at each bind, so every preview's count starts at zero.
        int[] loadTryNr0 = new int[]{0};
        int[] loadTryNr1 = new int[]{0};
        int[] loadTryNr2 = new int[]{0};
        int[] loadTryNr3 = new int[]{0};
        int[] loadTryNr4 = new int[]{0};

        loadPreview(binding.imageView0, stickersPack.getSticker(0), loadTryNr0);
        loadPreview(binding.imageView1, stickersPack.getSticker(1), loadTryNr1);
        loadPreview(binding.imageView2, stickersPack.getSticker(2), loadTryNr2);
        loadPreview(binding.imageView3, stickersPack.getSticker(3), loadTryNr3);

        // On phones the fifth image view is left as it is.
        if (SizingUtility.isTablet(context))
            loadPreview(binding.imageView4, stickersPack.getSticker(4), loadTryNr4);
    }

    private void loadPreview(ImageView view, Sticker sticker, int[] loadTryNr) {
        // A null sticker skips the loader and shows the placeholder. A real one is loaded from its
        // webp link, with the placeholder as fallback plus the list name and error tag passed to
        // the loader.
        if (sticker == null) {
            view.setImageResource(R.drawable.ic_sticker_placeholder);
        } else {
            imageLoader.loadImage(view, sticker.getWebpImgLink(), null, R.drawable.ic_sticker_placeholder, loadTryNr, "StickerPacksList", "stickerNotFound");
        }
    }

    private StickersPackVHType getPageType() {
        String type = frcService.getStickerPacksPageType();
        try {
            // valueOf throws for a null or unmatched name, and the catch turns either case into
            // WITH_NEW.
            return StickersPackVHType.valueOf(type);
        } catch (Exception e) {
            return StickersPackVHType.WITH_NEW;
        }
    }
}
