/*
 * Shows a list of Sticker items in a RecyclerView grid and loads each image through ImageLoader.
 * When remote config enables sticker sharing, the sticker image and the forward icon both report
 * taps, by adapter position, to a StickerVHCallback. Remote config flags, a stored preference and
 * network state together decide whether a guide bubble is pinned to the forward icon of the first
 * row. The adapter keeps that GuideView so it is built at most once and can be dismissed from
 * onDestroyView. setData supplies the items and announces them as inserted from index 0.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.StickerItemBinding;
import com.dalvero.stickers.emoji.net.models.stickers.Sticker;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;
import com.dalvero.stickers.emoji.util.ui.guide.GuideDismissType;
import com.dalvero.stickers.emoji.util.ui.guide.GuideView;

import java.util.List;

public class StickersDetailAdapter extends RecyclerView.Adapter<StickersDetailVH> {

    private final ImageLoader imageLoader;
    private final RemoteConfigService remoteConfigService;
    private final StickersPreferences stickersPreferences;
    private final ActivityLogService logService;
    private final NetworkService networkService;
    /**
     * Holds the caller's list reference as passed to setData; it is not copied.
     */
    private List<Sticker> data;
    /**
     * Non-null once the guide has been built, which stops a second guide being built by this
     * adapter.
     */
    private GuideView guideView;
    /**
     * Not final because the first bind that finds sharing disabled sets it to null. It is never
     * restored in this class, so from then on every click listener set on an earlier bind does
     * nothing.
     */
    private StickerVHCallback stickerVHCallback;


    public StickersDetailAdapter(ImageLoader imageLoader, StickerVHCallback stickerVHCallback, RemoteConfigService remoteConfigService, StickersPreferences stickersPreferences, ActivityLogService logService, NetworkService networkService) {
        this.imageLoader = imageLoader;
        this.stickerVHCallback = stickerVHCallback;
        this.remoteConfigService = remoteConfigService;
        this.stickersPreferences = stickersPreferences;
        this.logService = logService;
        this.networkService = networkService;
    }

    @Override
    public StickersDetailVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        StickerItemBinding stickerItemBinding = StickerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StickersDetailVH(stickerItemBinding);
    }

    @Override
    public void onBindViewHolder(StickersDetailVH stickersDetailVH, int position) {
        Sticker item = getItem(position);
        // A fresh one-element array is handed to the loader on each bind, and nothing here reads
        // it afterwards.
        int[] stickerNotFound = {0};
        imageLoader.loadImage(stickersDetailVH.binding.imgSticker,
                item.getWebpImgLink(),
                null,
                R.drawable.ic_sticker_placeholder,
                stickerNotFound,
                "StickersDetail", "stickerNotFound");

        // Runs on every bind so that a recycled holder gets listeners carrying its new position
        // and the current forward-icon visibility.
        setupShareStickerFromPackFeature(stickersDetailVH, position);
    }


    private void setupShareStickerFromPackFeature(StickersDetailVH stickersDetailVH, int position) {
        //Feature is off , set default sticker share feature off and finish.
        if (!remoteConfigService.allowAction("share_sticker_enabled")) {
            // The early return leaves this holder's forward-icon visibility and any listeners from
            // a previous bind untouched. Those listeners then do nothing, because they check this
            // field.
            stickerVHCallback = null;
            return;
        }

        //show / hide forward icon from configs
        if (remoteConfigService.allowAction("share_sticker_show_forward_icon")) {
            stickersDetailVH.binding.imgForward.setVisibility(View.VISIBLE);
        } else {
            stickersDetailVH.binding.imgForward.setVisibility(View.GONE);
        }

        //handel sticker clicks
        stickersDetailVH.binding.imgSticker.setOnClickListener(v -> {
            if (stickerVHCallback != null) {
                logService.logToRemoteProviders("clickSticker");
                stickerVHCallback.onTapStickerItem(position);
            }
        });

        //handel share clicks
        stickersDetailVH.binding.imgForward.setOnClickListener(v -> {
            if (stickerVHCallback != null) {
                logService.logToRemoteProviders("clickStickerShare");
                stickerVHCallback.onTapStickerItem(position);
            }
        });


        // All six checks must pass. For example, at position 0 with no guide yet, both
        // forward-icon and guide flags on, the preference still true and the network connected,
        // the guide is shown. If the network is off, it is skipped, and the next bind of row 0
        // tries again.
        if (position == 0 &&
                guideView == null &&
                remoteConfigService.allowAction("share_sticker_show_forward_icon") &&
                remoteConfigService.allowAction("share_sticker_show_guide") &&
                stickersPreferences.getShowShareStickerGuide() && networkService.isConnToNetwork()
        ) {
            String title = TranslatesUtil.translate("share_sticker_guide_title", stickersDetailVH.binding.imgForward.getContext());
            guideView = new GuideView.Builder(stickersDetailVH.binding.imgForward
                    .getContext())
                    .setTitle(title)
                    .setDismissType(GuideDismissType.ANY_WHERE)
                    .setTargetView(stickersDetailVH.binding.imgForward).build();
            guideView.show();
            logService.logToRemoteProviders("stickerShareTutorial");
            // the guide is shown only once
            stickersPreferences.setShowShareStickerGuide(false);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    protected Sticker getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    public void setData(List<Sticker> stickersData) {
        this.data = stickersData;
        // For a list of 30 stickers this announces positions 0 through 29 as newly inserted.
        notifyItemRangeInserted(0, getItemCount());
    }

    /**
     * Only a guide that is still showing is dismissed, so this can be called whether or not one
     * was ever built.
     */
    public void onDestroyView() {
        if (guideView != null && guideView.isShowing()) {
            guideView.dismiss();
        }
    }
}
