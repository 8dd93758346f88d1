/*
 * Shows one sticker of a pack in a bottom sheet, lets the user step through the pack or pick from
 * a grid, and shares the chosen sticker as a downloaded JPG file. newInstance stores the pack and
 * starting index in the arguments, onAttach reads them back, and onViewCreated wires the views
 * only if the host has already passed in its callback. The host supplies every service (logging,
 * images, ads, sharing, storage) through that weakly held callback. selectedPackIndex is the
 * shared cursor that the arrows, the grid and the send button all read or move. A banner ad is
 * placed at the bottom of the visible sheet and shifted as the sheet slides.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.sharesticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.ShareStickerBottomShareSheetBinding;
import com.dalvero.stickers.emoji.net.models.stickers.Sticker;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.services.share.ShareServiceCallback;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.FileUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.WrapContentGridLayoutManager;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;
import com.dalvero.stickers.emoji.util.ui.UIUtils;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.lang.ref.WeakReference;


public class ShareStickerSheetDialog extends BottomSheetDialogFragment implements ShareStickerAdapterCallback {
    public static final String TAG = ShareStickerSheetDialog.class.getName();

    /**
     * Bundle keys written by newInstance and read back in onAttach.
     */
    private static final String STICKERS_PACK_KEY = "stickersPackKey";
    private static final String STICKERS_PACK_INDEX_KEY = "stickersPackIndexKey";
    private StickersPack stickersPack;
    private Integer selectedPackIndex;
    private ShareStickerBottomShareSheetBinding binding;
    private FrameLayout adView;
    /**
     * Sheet top captured on the first updateAdViewMargin call; null means not yet captured.
     * Together with initialYPosition it is the baseline the banner is shifted from.
     */
    Integer initialYOffset = null;
    float initialYPosition = 0;
    /**
     * Held weakly so the sheet does not keep the host alive. Every use goes through
     * callBackIsNotNull first.
     */
    private WeakReference<ShareStickerCallBack> callBack;



    /**
     * The pack and start index go into the arguments rather than fields so onAttach can restore
     * them when the fragment is recreated.
     */
    public static ShareStickerSheetDialog newInstance(int selectedPackIndex, StickersPack pack) {
        ShareStickerSheetDialog stickerDetailFragment = new ShareStickerSheetDialog();

        final Bundle args = new Bundle();
        args.putParcelable(STICKERS_PACK_KEY, pack);
        args.putInt(STICKERS_PACK_INDEX_KEY, selectedPackIndex);
        stickerDetailFragment.setArguments(args);

        return stickerDetailFragment;
    }



    /**
     * Must be called before onViewCreated, or onViewCreated wires nothing. The callback is a plain
     * field, so a recreated fragment has none until this is called again.
     */
    public void setShareStickerCallBack(ShareStickerCallBack callBack) {
        this.callBack = new WeakReference<>(callBack);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            stickersPack = getArguments().getParcelable(STICKERS_PACK_KEY);
            // getInt yields a primitive that is boxed here, so selectedPackIndex is non-null
            // whenever arguments exist.
            selectedPackIndex = getArguments().getInt(STICKERS_PACK_INDEX_KEY);
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_sticker_bottom_share_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a live callback, a pack id and an index, no listeners or content are set up and
        // the sheet stays empty.
        if (callBackIsNotNull() && stickersPack.getId() != null && selectedPackIndex != null) {
            addBannerAd();
            setupNetworkDisappears();
            setupRecyclerView();
            setTranslates();
            // The image view matches neither switch case, so this only loads the sticker at the
            // current index and sets the arrows, without stepping.
            onTapNextPrevArrow(binding.selectedStickerImageview);
            binding.nextImageview.setOnClickListener(v -> onTapNextPrevArrow(binding.nextImageview));
            binding.prevImageview.setOnClickListener(v -> onTapNextPrevArrow(binding.prevImageview));
            binding.closeImageview.setOnClickListener(v -> onTapClose());
            binding.menuImageview.setOnClickListener(v -> onTapMenu());
            // The lambda reads selectedPackIndex at click time, so the send uses whichever sticker
            // is shown then.
            binding.sendLayout.setOnClickListener(v -> onTapSend(selectedPackIndex));
            callBack.get().logService().logToRemoteProviders("openStickerPage");
        }
    }

    private boolean callBackIsNotNull() {
        return callBack != null && callBack.get() != null;
    }

    @NonNull
    @Override
    @SuppressLint("PrivateResource")
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Sizing is deferred to show time, when the decor view has a measured height for
        // getWindowHeight.
        dialog.setOnShowListener(dialog1 -> {
            if (dialog1 instanceof BottomSheetDialog) {
                setupRatio((BottomSheetDialog) dialog1);
            }
        });

        ((BottomSheetDialog) dialog)
                .getBehavior()
                .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {

                    }

                    @Override
                    public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
                        // Keeps the banner pinned while the user drags the sheet, unless the
                        // banner is turned off.
                        if (isBannerDisabled()) return;
                        updateAdViewMargin(bottomSheet);
                    }
                });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (callBackIsNotNull())
            callBack.get().logService().logToRemoteProviders("closeStickerPage");
        // Passing false also cancels any running download and closes an open share dialog, so
        // nothing outlives the sheet.
        setDownloadProgress(false);
        StorageUtil.clearGlideImageView(binding.selectedStickerImageview, getActivity());
        if (callBackIsNotNull())
            callBack.get().onDismissStickerSheetShareDialog();
        super.onDismiss(dialog);
    }

    /**
     * Returns false when the callback is missing, so the banner then counts as enabled; the
     * missing callback is reported as an event.
     */
    private boolean isBannerDisabled() {
        if (!callBackIsNotNull()) {
            YandexMetrica.reportEvent("viewInterfaceInShareStickerIsNull");
        }
        return callBackIsNotNull() && !callBack.get().frcService().allowAction("show_banner_share_sticker");
    }

    private void addBannerAd() {
        if (callBackIsNotNull()) {
            if (isBannerDisabled()) {
                binding.bottomPadding.setVisibility(View.GONE);
                binding.bannerAdViewContainer.setVisibility(View.GONE);
            } else {
                // Inflated without a parent, so layout params must be set explicitly before adding
                // it to the container.
                FrameLayout bannerContainer = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.share_sticker_banner_view, null, false);
                bannerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.bannerAdViewContainer.addView(bannerContainer);
                adView = (FrameLayout) binding.bannerAdViewContainer.findViewById(R.id.ad_view);
                callBack.get().bannerAdService().initBannerAdView(
                        (com.norbeza.group.android.sdk.ads.core.ui.banner.AdView) binding.bannerAdViewContainer.findViewById(R.id.sticker_ad_banner)
                );
            }
        }
    }

    /**
     * Keeps the banner at the same screen height as the sheet moves. Example: first captured top
     * 400 and banner Y 900; the sheet is dragged up to top 300, so yTranslate is 100 and the
     * banner Y becomes 1000 inside the sheet, the same spot on screen. The shift only applies
     * while 80% of the window height minus the sheet top exceeds the ad height. With a 2000 px
     * window, top 300 and a 100 px ad, 1300 > 100 holds.
     */
    private void updateAdViewMargin(View bottomSheet) {

        if (initialYOffset == null) {
            initialYOffset = bottomSheet.getTop();
            initialYPosition = binding.bannerAdViewContainer.getY();
        }
        if (adView != null
                && getWindowHeight() != null
                && getWindowHeight() * 0.8 - bottomSheet.getTop() > adView.getHeight()) {
            int yTranslate = initialYOffset - bottomSheet.getTop();
            binding.bannerAdViewContainer.setY(initialYPosition + yTranslate);
        }
    }

    /**
     * Opens the sheet collapsed at the computed peek height. It is hideable only when there is no
     * banner. The banner is set so that its bottom meets the bottom of the peek area. The global
     * layout listener re-runs the banner positioning after every layout pass.
     */
    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            Integer height = getDialogHeight();
            if (height != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
                setBottomSheetBehaviorPeekHeight(bottomSheet);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
                BottomSheetBehavior.from(bottomSheet).setHideable(isBannerDisabled());
                binding.scrollLayout.scrollTo(0, 0);
                binding.bannerAdViewContainer.setY((float) height - binding.bannerAdViewContainer.getHeight());
                if (callBackIsNotNull())
                    binding.scrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        updateAdViewMargin(bottomSheet);

                    });
            }
        }
    }

    private void setBottomSheetBehaviorPeekHeight(FrameLayout bottomSheet) {
        Integer height = getDialogHeight();
        if (height != null) {
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(height);
        }
    }

    /**
     * Peek height is the window height divided by a device ratio. Example: a 2470 px phone window
     * gives 2470 / 1.235 = 2000 px; tablets use the smaller ratio 1.165 and so get a taller sheet.
     */
    private Integer getDialogHeight() {
        Integer windowHeight = getWindowHeight();
        double ratio = ConfigUtil.isTablet() ? 1.165 : 1.235;

        if (windowHeight != null) {
            return (int) (windowHeight / ratio);
        }

        return null;
    }

    private Integer getWindowHeight() {
        Context context = getContext();
        if (context != null) {
            // Casts the context to Activity and uses the decor view's measured height, which is 0
            // before the first measure.
            return ((Activity) getContext()).getWindow().getDecorView().getMeasuredHeight();
        }
        return null;
    }

    /**
     * Builds the grid of the pack's stickers: 4 columns on phones and 5 on tablets. The grid uses
     * 4 dp spacing converted to pixels, e.g. 10 px at density 2.5. The adapter receives this sheet
     * as its callback, so grid taps come back through onTapStickerWithIndex.
     */
    private void setupRecyclerView() {
        if (getContext() != null
                && getContext().getResources() != null
                && stickersPack != null
                && callBackIsNotNull()) {
            ShareStickerSheetAdapter adapter = new ShareStickerSheetAdapter(
                    stickersPack,
                    callBack.get().imageLoader(),
                    this
            );
            WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(
                    getActivity(),
                    ConfigUtil.isTablet() ? 5 : 4,
                    GridLayoutManager.VERTICAL,
                    false
            );
            float densityScaling = getContext().getResources().getDisplayMetrics().density;
            int diff = (int) (4f * densityScaling);

            binding.sheetRecyclerview.setLayoutManager(manager);
            binding.sheetRecyclerview.addItemDecoration(new SpacingItemDecoration(diff, diff));
            binding.sheetRecyclerview.setAdapter(adapter);
        }
    }


    private void setTranslates() {
        binding.similarTitle.setText(TranslatesUtil.translate("similar", getContext()));
        binding.sendTitle.setText(TranslatesUtil.translate("share_sticker_send_title", getContext()));
        binding.stickerNotFoundTxt.setText(TranslatesUtil.translate("sticker_not_found", getContext()));
    }

    /**
     * Loads the sticker's WebP link into the large preview. Passing this sheet as the callback
     * makes loadImageCallback report whether the load failed.
     */
    private void setupSelectedStickerPack(int index) {
        if (stickersPack != null) {
            Sticker sticker = stickersPack.getSticker(index);
            if (sticker != null && callBackIsNotNull()) {
                callBack.get().imageLoader().loadImage(binding.selectedStickerImageview, sticker.getWebpImgLink(), R.drawable.ic_sticker_placeholder, 0, this);
            }
        }

    }

    /**
     * On a load error it hides the preview, shows the not-found text and greys out and disables
     * both arrows and send. On success it restores them all.
     */
    private void setupNavigationStyle(Context mContext, boolean loadError) {
        if (mContext != null) {
            binding.selectedStickerImageview.setVisibility(loadError ? View.GONE : View.VISIBLE);
            // Next
            binding.nextImageview.setImageDrawable(
                    ContextCompat.getDrawable(
                            mContext,
                            loadError ? R.drawable.ic_next_icon_inactive : R.drawable.ic_next_icon
                    ));
            binding.nextImageview.setClickable(!loadError);

            // Prev
            binding.prevImageview.setImageDrawable(
                    ContextCompat.getDrawable(
                            mContext,
                            loadError ? R.drawable.ic_prev_icon_inactive : R.drawable.ic_prev_icon
                    ));
            binding.prevImageview.setClickable(!loadError);

            // Send
            binding.sendLayout.setBackground(
                    ContextCompat.getDrawable(
                            mContext,
                            loadError ? R.drawable.send_button_background_list_inactive : R.drawable.send_button_background_list
                    ));
            binding.sendLayout.setClickable(!loadError);

            // Not found
            binding.selectedStickerImageviewNotFound.setVisibility(loadError ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Index 0 hides prev and the last index hides next. Because index 0 is checked first, a
     * one-sticker pack keeps next visible.
     */
    private void setupNextPrevArrows(int index) {
        if (index == 0) {
            binding.prevImageview.setVisibility(View.INVISIBLE);
            binding.nextImageview.setVisibility(View.VISIBLE);
        } else if (index >= stickersPack.getStickers().size() - 1) {
            binding.prevImageview.setVisibility(View.VISIBLE);
            binding.nextImageview.setVisibility(View.INVISIBLE);
        } else {
            binding.prevImageview.setVisibility(View.VISIBLE);
            binding.nextImageview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any running send first, then moves the cursor one step with clamping. Example: in a
     * 10-sticker pack, next from 3 gives 4, but next from 9 stays 9 and prev from 0 stays 0. Any
     * other view just reloads the current index.
     */
    private void onTapNextPrevArrow(View imageView) {
        setDownloadProgress(false);
        switch (imageView.getId()) {
            case R.id.prev_imageview:
                if (callBackIsNotNull())
                    callBack.get().logService().logToRemoteProviders("openStickerPageByClickPrevBtn");

                selectedPackIndex = Math.max(selectedPackIndex - 1, 0);
                break;
            case R.id.next_imageview:
                if (callBackIsNotNull())
                    callBack.get().logService().logToRemoteProviders("openStickerPageByClickNextBtn");

                selectedPackIndex = Math.min(selectedPackIndex + 1, stickersPack.getStickers().size() - 1);
                break;
        }
        setupSelectedStickerPack(selectedPackIndex);
        setupNextPrevArrows(selectedPackIndex);
    }

    private void onTapClose() {
        if (callBackIsNotNull())
            callBack.get().logService().logToRemoteProviders("closeStickerPageByClickX");

        dismiss();
    }

    /**
     * The popup has its first item's title translated after it is shown. Dismissing it deletes the
     * current network disposable, and choosing the thanks item closes the sheet before opening the
     * store page.
     */
    private void onTapMenu() {
        if (getContext() == null) return;
        Context wrapper = new ContextThemeWrapper(getContext(), R.style.DetailPopUp);
        PopupMenu popupMenu = new PopupMenu(wrapper, binding.menuImageview);
        popupMenu.inflate(R.menu.detail_page_menu);
        DialogUtil.setMenuIconVisibility(popupMenu);
        popupMenu.show();

        popupMenu.getMenu().getItem(0).setTitle(TranslatesUtil.translate("error_message_popup_thanks", getContext()));

        popupMenu.setOnDismissListener(menu -> NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable()));
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_give_thanks:
                    dismiss();
                    UIUtils.goToPlayStore(getActivity(), "error_message");
                    return true;
                default:
                    return false;
            }
        });
        if (callBackIsNotNull())
            callBack.get().logService().logToRemoteProviders("openThreePointsStickerPage");
    }

    /**
     * Tells the host that no share dialog is on screen whenever the sheet comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        if (callBackIsNotNull()) {
            callBack.get().onDisplayShareDialog(false);
        }
        super.onResume();
    }

    /**
     * Counts the send, then opens the share flow for the file through a file provider URI with the
     * "image/jpg" type. The service callbacks relay dialog visibility and item taps back to the
     * host.
     */
    private void showShareSticker(File file) {
        if (getActivity() == null || file == null) return;

        if (callBackIsNotNull()) {
            callBack.get().shareService().iterateSentPostcardOrSticker();
            callBack.get().shareService().initShareSticker(getActivity(),
                    FileUtils.getUriForFileProvider(getActivity(), file),
                    "image/jpg",
                    file,
                    new ShareServiceCallback() {
                        @Override
                        public void onDialogAppeared() {
                            callBack.get().onDisplayShareDialog(true);
                        }

                        @Override
                        public void onDialogDismissed() {
                            callBack.get().onDisplayShareDialog(false);
                        }

                        @Override
                        public void didTapShareItem() {
                            callBack.get().logService().logToRemoteProviders("shareSticker");
                        }
                    });
        }
    }

    /**
     * Shows progress and downloads the sticker's JPG link as a bitmap. The result is posted to the
     * main looper because views are touched. The bitmap is saved to a file, which is then shared.
     */
    private void sendSticker(Integer index) {
        if (callBackIsNotNull()) {
            callBack.get().logService().logToRemoteProviders("sendSticker");
            setDownloadProgress(true);
            if (stickersPack != null) {
                Sticker sticker = stickersPack.getSticker(index);
                if (sticker != null) {
                    callBack.get().imageLoader().downloadBitmapResource(
                            sticker.getJpgImgLink(),
                            0,
                            bitmap -> new Handler(Looper.getMainLooper()).post(
                                    () -> {
                                        setDownloadProgress(false);
                                        if (bitmap != null && callBackIsNotNull()) {
                                            File file = callBack.get().stickersService().saveImage(bitmap, getContext());
                                            showShareSticker(file);
                                        }
                                    }
                            )
                    );
                }
            }
        }
    }

    /**
     * showFullscreenAd returns true whenever a callback exists, so the send then depends on the
     * interstitial callback deciding to run it.
     */
    private void onTapSend(Integer index) {
        if (callBackIsNotNull())
            if (!showFullscreenAd(() -> sendSticker(index)))
                sendSticker(index);
    }


    /**
     * Closes the sheet when the network drops. dismiss can throw if the fragment is no longer in a
     * state to dismiss, so the exception is recorded instead.
     */
    private void setupNetworkDisappears() {
        NetworkListenerUtil.onNetworkDisappears(() -> {
            try {
                dismiss();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Swaps the send icon and the spinner. Passing false also stops the image download and
     * dismisses the share dialog, which is why every arrow tap and the dismiss abort a send in
     * progress.
     */
    private void setDownloadProgress(boolean isLoding) {
        binding.sendProgressbar.setVisibility(isLoding ? View.VISIBLE : View.INVISIBLE);
        binding.sendImageview.setVisibility(isLoding ? View.INVISIBLE : View.VISIBLE);
        if (!isLoding && callBackIsNotNull()) {
            callBack.get().imageLoader().stopDownloadRequest();
            callBack.get().shareService().dismissShareDialog();
        }
    }

    /**
     * Returns true once the ad service is asked, whether or not an ad appears. The action is
     * posted to the main looper only when the reported type says the next step should run.
     */
    private boolean showFullscreenAd(Runnable runnableAction) {
        if (callBackIsNotNull()) {
            callBack.get().interstitialAdService().show(type -> {
                if (type.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                    new Handler(Looper.getMainLooper()).post(runnableAction);
                }
            }, "ShareSticker");
            return true;
        }
        return false;
    }

    /**
     * Reached from a grid tap. It jumps straight to the tapped index, reuses onTapNextPrevArrow
     * with a non-arrow view to reload without stepping, and scrolls back to the top so the preview
     * is visible.
     */
    @Override
    public void onTapStickerWithIndex(int index) {
        if (callBackIsNotNull()) {
            callBack.get().logService().logToRemoteProviders("openStickerPageFromSimilar");
        }
        selectedPackIndex = index;
        onTapNextPrevArrow(binding.selectedStickerImageview);
        binding.scrollLayout.scrollTo(0, 0);
    }

    /**
     * Called after each preview load to switch the controls between normal and not-found styling.
     */
    @Override
    public void loadImageCallback(boolean isLoadingError) {
        setupNavigationStyle(getContext(), isLoadingError);
    }

}
