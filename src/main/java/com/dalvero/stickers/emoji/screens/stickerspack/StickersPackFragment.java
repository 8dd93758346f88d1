/*
 * Shows one sticker pack: its title, payment status, add-to-WhatsApp button and a grid of its
 * stickers, with a banner ad. The pack travels as a parcelable argument from newInstance to
 * onAttach, and initViewComponents sets nothing up unless it arrived. Button clicks go to the
 * presenter or the router. The WhatsApp add result comes back through onActivityResult, where it
 * is logged, counted and answered with a pop-up. Sticker taps from the adapter open a share sheet,
 * but only for free packs. The add button is refreshed when the window regains focus, when the
 * network drops and after a WhatsApp result, and onDestroyView removes the listeners and tasks set
 * up earlier.
 */
package com.dalvero.stickers.emoji.screens.stickerspack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.databinding.FragmentStickersPackBinding;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackPresenter;
import com.dalvero.stickers.emoji.screens.stickerspack.mvp.StickersPackView;
import com.dalvero.stickers.emoji.screens.stickerspack.sharesticker.ShareStickerCallBack;
import com.dalvero.stickers.emoji.screens.stickerspack.sharesticker.ShareStickerSheetDialog;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersUtil;
import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.dalvero.stickers.emoji.util.GlobalConst;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.UIUtil;
import com.dalvero.stickers.emoji.util.ui.UIUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class StickersPackFragment extends BaseFragment<FragmentStickersPackBinding>
        implements StickersPackView, View.OnClickListener, StickerVHCallback, ShareStickerCallBack {
    /**
     * Bundle key written by newInstance and read back in onAttach.
     */
    private static final String STICKERS_PACK_KEY = "stickersPackId";
    /**
     * Extra read from a cancelled WhatsApp result. A non-null value means a failed install rather
     * than a plain cancel.
     */
    public static final String WHATS_APP_VALIDATION_ERROR = "validation_error";
    /**
     * Column count for the grid built in setupRecyclers.
     */
    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;
    @Inject
    StickersPackPresenter presenter;
    @Inject
    StickersService stickersService;
    @Inject
    StickersPreferences stickersPrefs;
    @Inject
    StickersDetailAdapter detailsAdapter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ShareService shareService;
    @Inject
    BannerAdService bannerAdService;
    @Inject
    DialogManager dialogManager;

    /**
     * Stays null when no pack argument was supplied, and then initViewComponents sets nothing up.
     */
    private StickersPack stickersPack;
    /**
     * Cached sheet that is reused across sticker taps until onDismissStickerSheetShareDialog
     * clears it.
     */
    private ShareStickerSheetDialog shareStickerSheetDialog;
    /**
     * Kept so onDestroyView can remove exactly the listener instance that was added.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusChangeListener;


    @Override
    public String getFullSlug() {
        return "stickers/pack";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return null;
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected StickersPackPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stickers_pack;
    }

    @Override
    public void retryRequest() {
        // Only switches the state to success; no request is repeated here.
        setState(NetworkState.createSuccessState());
    }

    public static StickersPackFragment newInstance(StickersPack stickersPack) {
        StickersPackFragment fragment = new StickersPackFragment();
        if (stickersPack != null) {
            // A freshly constructed fragment is not yet added, so any non-null pack always ends up
            // in the arguments.
            if (!fragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(STICKERS_PACK_KEY, stickersPack);
                fragment.setArguments(bundle);
            }
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Reading the pack here, before the view is created, makes it available to
            // initViewComponents.
            stickersPack = getArguments().getParcelable(STICKERS_PACK_KEY);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The metric name depends on which backend remote config marks as the main API.
        PerformanceKeys metricKey = frcService.isFireStoreEnabledAsMainApi() ? PerformanceKeys.FIRE_STORE_STICKERS_PACK_PAGE_LOAD :
                PerformanceKeys.API_STICKERS_PACK_PAGE_LOAD;
        performanceService.startMetric(metricKey);
    }

    @Override
    protected void initViewComponents() {
        if (stickersPack != null) {

            MainConfigs.setCurrentRoot(stickersPack.getPackViewRoot());
            stickersService.setCurrentDetailPack(stickersPack);
            binding.btnBuy.setOnClickListener(this);
            binding.barlayoutDetail.setOnClickListener(this);
            binding.stickerPackShare.setOnClickListener(this);
            presenter.setupNativeBackButton(getView());
            // The loading state and loader background stay visible until the posted block below
            // runs.
            setState(NetworkState.createLoadingState());
            binding.loaderBg.setVisibility(View.VISIBLE);
            // Posting to the main looper defers the banner and grid setup until after this method
            // returns. Only then is the state switched to success and the loader hidden, in that
            // order.
            new Handler(Looper.getMainLooper()).post(() -> {
                bannerAdService.initBannerAdView(binding.stickersPackAdBanner);
                setupRecyclers();
                setState(NetworkState.createSuccessState());
                binding.loaderBg.setVisibility(View.GONE);
            });

            UIUtil.getMainActivity(this).showNavigationView(true);
            setProgressInvisible();

            binding.txtPackNameDetail.setText(stickersPack.getTitle());

            // Sets the add button's initial look. The same call is repeated by updateDetailPage
            // whenever the pack may have been added.
            stickersService.setBtnAddStickers(binding.txtAddToWhatsApp, binding.btnBuy,
                    binding.imgWhatsapp, binding.btnBuyShadow, binding.divider,
                    getContext());

            stickersService.setStringPaymentStatic(binding.txtStatusDetail,
                    new ConstraintLayout(requireContext()), stickersPack,
                    requireContext(), binding.premiumPackIcon);

            binding.steackersHeaderDetail.setText(TranslatesUtil.translate("back", getContext()));

            // Registered here because getView must already be non-null for the listener to be
            // attached.
            setWindowFocusChangeListener();

            if (frcService.allowAction("share_sticker_show_top_text")) {
                binding.shareStickerGuideTopText.setText(TranslatesUtil.translate("share_sticker_top_title", getContext()));
                binding.shareStickerGuideTopText.setVisibility(View.VISIBLE);
            }
            // When the connection is lost, the spinner is hidden and the add button is refreshed.
            NetworkListenerUtil.onNetworkDisappears(() -> {
                setProgressInvisible();
                updateDetailPage();
            });


        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent activityIntent) {
        super.onActivityResult(requestCode, resultCode, activityIntent);
        setProgressInvisible();
        // Only the WhatsApp request code is handled as an add result. The spinner is hidden for
        // every code.
        if (requestCode == GlobalConst.WHATS_APP_INTENT_REQUEST) {
            processWhatsAppResult(resultCode, activityIntent);
        }
    }

    private void processWhatsAppResult(int resultCode, Intent activityIntent) {
        // Every result code ends with the add button refreshed. Codes other than OK and CANCELED
        // skip logging but still reach updateDetailPage.
        setProgressInvisible();
        if (resultCode == Activity.RESULT_OK) {
            processWhatsAppResultOk();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            processWhatsAppResultCanceled(activityIntent);
        }
        updateDetailPage();
    }

    /**
     * The pop-up and the free-pack counter happen only when WhatsApp reports the pack as
     * whitelisted. A non-whitelisted success is only logged, and a null pack or activity is logged
     * along with those nulls.
     */
    private void processWhatsAppResultOk() {
        FragmentActivity activity = getActivity();
        if (stickersPack != null && activity != null) {
            if (!WhatsAppUtil.isWhitelisted(activity, stickersPack.getId())) {
                presenter.logAddStickersPackOnSuccessWhenNotWhiteListed(stickersPack);
                return;
            }
            presenter.logAddStickersPack(stickersPack);
            presenter.showStickersPopUp(getActivity(), stickersPack);
            // Increase AddedFreeStickersPacksCount
            stickersPrefs.iterAddedFreeStickersPacksCount(stickersPack);
        } else {
            presenter.logAddStickersPackOnSuccessWhenNull(stickersPack, activity);
        }
    }


    /**
     * There are three outcomes. No intent, or an intent without the validation extra, is logged as
     * a cancel. An intent carrying the extra is logged as a failed install with its message.
     */
    private void processWhatsAppResultCanceled(Intent activityIntent) {
        if (activityIntent != null) {
            String errorMessage = activityIntent.getStringExtra(WHATS_APP_VALIDATION_ERROR);
            if (errorMessage != null) {
                presenter.logAddStickersPackOnFailedInstall(stickersPack, errorMessage);
            } else {
                presenter.logAddStickersPackOnCancel(stickersPack);
            }
        } else {
            presenter.logAddStickersPackOnCancel(stickersPack);
        }
    }

    /**
     * The listener is removed while getView still returns the view. isAlive is checked because
     * ViewTreeObserver throws IllegalStateException when it is used after it has died.
     */
    @Override
    public void onDestroyView() {
        if (windowFocusChangeListener != null && getView() != null
                && getView().getViewTreeObserver().isAlive()) {
            getView().getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
        }
        windowFocusChangeListener = null;
        // Banner children are cleared before super.onDestroyView. After that come the add-task
        // cancel, dismissal of the adapter's guide and disposal of the network listener.
        binding.stickersPackAdBanner.removeAllViews();
        super.onDestroyView();
        if (presenter != null) {
            presenter.cancelAddingTask();
        }
        detailsAdapter.onDestroyView();
        NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen clears any interstitial state and spinner and re-installs the
        // back-button handling for the current view.
        setState(NetworkState.createDismissInterstitialState());
        setProgressInvisible();
        presenter.setupNativeBackButton(getView());
    }

    @Override
    public void updateDetailPage() {
        stickersService.setBtnAddStickers(binding.txtAddToWhatsApp, binding.btnBuy, binding.imgWhatsapp,
                binding.btnBuyShadow, binding.divider, getContext());
    }

    @Override
    public void setProgressVisible() {
        // The spinner replaces the WhatsApp icon only when the WhatsApp check passes; otherwise
        // nothing changes.
        if (WhatsAppUtil.checkWhatsApp(requireContext())) {
            binding.progressDownload.setVisibility(View.VISIBLE);
            binding.imgWhatsapp.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isProgressVisible() {
        // The null checks let this run when the binding is unavailable, and then it reports false.
        return binding != null && binding.progressDownload != null && binding.progressDownload.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setProgressInvisible() {
        // Hides only the spinner. It does not show the WhatsApp icon again.
        if (binding != null && binding.progressDownload != null) {
            binding.progressDownload.setVisibility(View.GONE);
        }
    }

    @Override
    public void backClick() {
        router.goBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // The add request is started first, then logged, then the spinner is shown.
                presenter.addStickers(router, stickersPack, getActivity(), this);
                presenter.logTryAddStickersPack(stickersPack, getActivity());
                setProgressVisible();
                break;
            case R.id.barlayout_detail:
                router.goBack();
                break;
            case R.id.sticker_pack_share:
                shareService
                        .initShareTxtDialog(getActivity(), ShareType.STICKERS);
                break;
            default:
                break;
        }
    }

    private void setWindowFocusChangeListener() {
        if (getView() != null) {
            // Each time the window regains focus, the spinner is hidden and the add button is
            // refreshed. Losing focus does nothing.
            windowFocusChangeListener = hasFocus -> {
                if (hasFocus) {
                    setProgressInvisible();
                    updateDetailPage();
                }
            };
            getView().getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
        }
    }

    private void setupRecyclers() {
        // Requires both an activity and a pack. The adapter gets its data before it is attached to
        // the RecyclerView, and then the layout animation is run.
        if (getActivity() != null && stickersPack != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), numberOfColumn);
            binding.recyclerStickersDetail.setLayoutManager(gridLayoutManager);
            detailsAdapter.setData(stickersPack.getStickers());
            binding.recyclerStickersDetail.setAdapter(detailsAdapter);
            UIUtils.runLayoutAnimation(binding.recyclerStickersDetail, getContext());
        }
    }

    @Override
    public void onDisplayShareDialog(boolean show) {
        // Posting makes the cover visibility change run on the main thread whichever thread calls
        // this, and it is skipped if there is no cover view.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getCoverView() != null) {
                getCoverView().setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void onDismissStickerSheetShareDialog() {
        // Clearing the cache makes the next tap build a new sheet for the tapped position.
        shareStickerSheetDialog = null;

    }

    @Override
    public View getCoverView() {
        return binding.shareStickerCoverBackground;
    }

    /**
     * These accessors expose the fragment's services through its interfaces. logService,
     * interstitialAdService and frcService are not declared in this class, so they come from
     * BaseFragment.
     */
    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public ActivityLogService logService() {
        return logService;
    }

    @Override
    public StickersService stickersService() {
        return stickersService;
    }

    @Override
    public InterstitialAdService interstitialAdService() {
        return interstitialAdService;
    }

    @Override
    public ShareService shareService() {
        return shareService;
    }

    @Override
    public DialogManager dialogManager() {
        return dialogManager;
    }

    @Override
    public RemoteConfigService frcService() {
        return frcService;
    }

    @Override
    public BannerAdService bannerAdService() {
        return bannerAdService;
    }

    /**
     * Any running add task is cancelled, the spinner hidden and an interstitial loaded before the
     * pack is checked. Paid packs stop after these steps, without a sheet.
     */
    @Override
    public void onTapStickerItem(int position) {
        if (presenter != null) {
            presenter.cancelAddingTask();
        }
        setProgressInvisible();
        interstitialAdService.load();
        if (StickersUtil.isFree(stickersPack)) {

            // The position is used only when a new sheet is built. A tap on 5 while a sheet made
            // for 3 is still cached shows that same sheet.
            if (shareStickerSheetDialog == null) {
                shareStickerSheetDialog = ShareStickerSheetDialog
                        .newInstance(position, stickersPack);
            }
            // The callback is set on every tap, including on a reused sheet, so dismiss and cover
            // events reach this fragment.
            shareStickerSheetDialog.setShareStickerCallBack(this);
            // The isAdded check keeps a cached sheet that is already on screen from being shown a
            // second time.
            if (!shareStickerSheetDialog.isAdded() && getActivity() != null) {
                dialogManager.show(
                        getActivity().getSupportFragmentManager(),
                        ShareStickerSheetDialog.TAG,
                        shareStickerSheetDialog);
            }
        }
    }
}
