/*
 * Drives the postcard detail screen. freshLoad starts the preview download and the
 * similar-postcards request, and progress from the model's download reaches the view through
 * onLoadingProgress. Sharing runs as a chain: openShareDialog makes sure the GIF file is
 * available, opens the GifSendDialog, starts loading an interstitial and then runs runFakeLoader,
 * a CountDownTimer progress animation in two phases, the first stopping at 50 percent and the
 * second reaching 100, with an interstitial possibly shown between or during them. The share ends
 * in shareImage, which hands the stored file to the view. The ShareService in-progress flag blocks
 * a second share while one runs, and cleanUp and destroyShareProgressDialog cancel the running
 * timer.
 */
package com.dalvero.stickers.emoji.screens.detail.mvp;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.gifsendpopup.GifSendDialog;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.UserLog;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.ads.interstitial.utils.AdActionType;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.PageUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.io.File;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailView> implements DetailModel.OnGifLoadingListener {

    /**
     * Percentage that marks a finished download; only this value makes onLoadingProgress load the
     * GIF into the view.
     */
    private static final int COMPLETE_100 = 100;
    private final DetailModel model;
    private final NetworkService networkService;
    private final DialogManager dialogManager;
    private final ShareService shareService;
    private final ActivityLogService log;
    /**
     * Reassigned from GifSendDialog.newInstance() on each timer tick.
     */
    private GifSendDialog gifDialogInstances;
    /**
     * Pending delayed open of the share dialog; openShareDialog removes an earlier post before
     * scheduling a new one, and the posted runnable sets this back to null.
     */
    private Handler shareDialogHandler = null;
    private Runnable openShareDialog;
    /**
     * Caches the last non-null view, so getView keeps returning it after the base view field is
     * cleared.
     */
    private DetailView detailView;
    private final InterstitialAdService interstitialAdService;

    /**
     * The most recently started timer; each runFakeLoader call replaces it, and
     * destroyShareProgressDialog cancels it.
     */
    private CountDownTimer shareTimer;

    public DetailPresenter(DetailModel model, NetworkService networkService, DialogManager dialogManager, ShareService shareService, ActivityLogService log, InterstitialAdService interstitialAdService) {
        this.model = model;
        this.networkService = networkService;
        this.dialogManager = dialogManager;
        this.shareService = shareService;
        this.log = log;
        this.interstitialAdService = interstitialAdService;
    }

    /**
     * The preview download and the similar-postcards request start together; neither waits for the
     * other.
     */
    public void freshLoad(Postcard postcard) {
        loadPostcard(postcard);
        getSimilarPostcards(postcard);
    }

    /**
     * Unlike direct uses of view, calls through getView still reach a view that has since been
     * detached.
     */
    public DetailView getView() {
        if (view != null) this.detailView = view;
        return this.detailView;
    }

    /**
     * Empties the list and shows the spinner before the request, so earlier results are not shown
     * while new ones load.
     */
    private void setLoadingSimilarPostcardsState() {
        if (getView() != null) {
            getView().getPostcardsAdapter().clearData();
            if (getView().getPostcardsLoader() != null) getView().getPostcardsLoader().setVisibility(View.VISIBLE);
            getView().getPostcardsAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadingProgress(int percentDone) {
        if (getView() != null) {
            // Intermediate percentages are ignored; at 100 the view loads the image named by the
            // current postcard.
            if (percentDone == COMPLETE_100) {
                Postcard postcard = getView().getPostcard();
                getView().loadGif(postcard.getImage(), postcard.getTitle());
            }
        }
    }

    public void logSharePostcard(String actionType) {
        if (this.view != null) {
            Postcard postcard = this.view.getPostcard();
            if (postcard != null) {
                log.logToRemoteProviders("sharedPostcard", actionType, postcard.getCategoryFullSlug());
                log.logUserActions(UserLog.SHARE_POSTCARD.initPostcardLogs(actionType, ImmutableList.of(postcard.getId())));
            }
        }
    }

    public DetailModel getModel() {
        return model;
    }

    public File getStoredMediaFile() {
        return this.model != null ? this.model.getStoredMediaFile() : null;
    }

    public void cleanUp() {
        destroyShareProgressDialog();
        model.cleanUp();
    }

    private void loadPostcard(Postcard postcard) {
        MainConfigs.setCurrentRoot(postcard.getFullId());
        // Registered before loadMediaFile so progress from this download reaches
        // onLoadingProgress.
        model.setOnProgressListener(this);
        if (this.view != null) {
            this.view.setState(NetworkState.createSuccessState());
            view.showGifProgress();
            view.enableShareButton(false);
        }

        if (getView() != null) {
            logOpenPostcardToRemoteProviders(postcard);
            getView().showFragmentLayout();
            getView().showDataLayout();
            getView().setBlurThumbIntoBigPostcard();
        }

        if (getMedia() != null) {
            // The preview file is loaded with a no-op runnable; the GIF used for sharing is loaded
            // separately in openShareDialog.
            model.loadMediaFile(getMedia().getMediaFile(), getMedia().getMediaFileUri().toString(), () -> {});
        }
    }

    private void logOpenPostcardToRemoteProviders(Postcard postcard) {
        if (getView() != null && postcard != null)  log.logToRemoteProviders("OpenPostcard", getView().getPrevPageAction(), postcard.getCategoryFullSlug());
    }

    public MediaFile getMedia() {
        return getView() != null && getView().getPostcard() != null ? getView().getPostcard().getMedia() : null;
    }

    public void getSimilarPostcards(Postcard item) {
        setLoadingSimilarPostcardsState();
        model.getSimilarPostcards(item.getCategoryId(), item.getId(), new LoadDataInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data) {
                if (getView() != null) {
                    if (getView().getPostcardsLoader() != null)
                        getView().getPostcardsLoader().setVisibility(View.GONE);
                    getView().setPostcards(data, 1);
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (getView() != null) {
                    if (getView().getPostcardsLoader() != null)
                        getView().getPostcardsLoader().setVisibility(View.GONE);
                }
            }
        });
    }

    public void onSendPostcardClick() {
        if (networkService.isConnToNetwork()) {
            openShareDialog();
        } else if (view != null) {
            this.view.setState(NetworkState.createNoNetworkState());
        }
    }

    public void shareImage() {
        if (getView() != null) {
            // The stored file is null if no download has reported a file yet.
            getView().showSharePostcard(this.model.getStoredMediaFile());
        } else if (log != null) {
            // Reached only when no view was ever attached, because getView falls back to the
            // cached view.
            log.logToYandex("postcardViewIsNullOnShare");
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_give_thanks) {
            UIUtil.goToPlayStore(UIUtil.getActivity(view), "error_message");
            return true;
        }

        return false;
    }

    public void openShareDialog() {
        // Returns early off the detail page or while a fake loader is running, so repeated taps do
        // not start a second share.
        if (!PageUtil.isPostcardDetailPage() || shareService.isInProgressShareLoader()) return;

        // Run either by the downloader or by the delayed handler; it opens the send dialog, starts
        // the interstitial load and clears the handler reference.
        final Runnable runnable = () -> {
            openFileLoader();
            interstitialAdService.load();
            this.shareDialogHandler = null;
        };

        // In this branch the runnable only goes to the downloader, and no fake loader is started
        // here.
        if (!alreadyLoaded()) {
            model.loadMediaFile(getMedia().getGifMediaFile(), getMedia().getGifMediaFileUri(true).toString(), runnable);
        } else {
            // Removes an earlier pending open, so several taps within the 200 ms delay lead to one
            // dialog.
            if (shareDialogHandler != null) {
                shareDialogHandler.removeCallbacks(openShareDialog);
                shareDialogHandler  = null;
            }

            openShareDialog = () -> {
                runnable.run();
                // First phase: 1000 ms with a tick every 100 ms, starting from 0 percent; the step
                // of 20 is not used while isFirstIter is true.
                runFakeLoader(1000, 100, true, 0, 20);
            };
            shareDialogHandler = new Handler(Looper.getMainLooper());
            shareDialogHandler.postDelayed(openShareDialog, 200);
        }
    }

    /**
     * True when the media reports needToShowGifOrJpg or the stored file's name contains the
     * postcard's image name; for example a stored file named card.gif matches image card.
     */
    private boolean alreadyLoaded() {
        String mediaFileName = null;
        String currentPostcardFileName = null;

        File storedMediaFile = model.getStoredGif();

        if (storedMediaFile != null) {
            mediaFileName = storedMediaFile.getName();
        }

        if (this.view != null && this.view.getPostcard() != null) {
            currentPostcardFileName = this.view.getPostcard().getImage();
        }

        return needToShowGifOrJpg()  || (mediaFileName != null && currentPostcardFileName != null && mediaFileName.contains(currentPostcardFileName));
    }

    public boolean needToShowGifOrJpg() {
        return getMedia().needToShowGifOrJpg();
    }

    /**
     * time is the timer length and secPerTick the tick interval, both in milliseconds; total is
     * the starting percent and val the step per tick in the second phase. One-element arrays let
     * the anonymous timer update tick and percent.
     */
    private void runFakeLoader(int time, int secPerTick, boolean isFirstIter, int total, int val) {
        final int[] tick = {0};
        final int[] totalPercent = {total};
        // Marks a share as running so openShareDialog ignores further clicks until the share
        // finishes or is cleaned up.
        if (!shareService.isInProgressShareLoader())
            shareService.setInProgressShareLoader(true);
        shareTimer = new CountDownTimer(time, secPerTick) {
            @Override
            public void onTick(long passedTime) {
                // Leaving the detail page mid-countdown runs cleanUp, which cancels this timer,
                // dismisses the dialog, clears the flag and cancels the download.
                if (!PageUtil.isPostcardDetailPage()) {
                    cleanUp();
                    return;
                }

                // The result is kept in totalPercent so each second-phase tick adds val to the
                // previous tick's value.
                totalPercent[0] = getLoaderPercent(time, totalPercent[0], secPerTick, isFirstIter, tick[0], passedTime, val);
                gifDialogInstances = GifSendDialog.newInstance();
                if (gifDialogInstances.isAdded()) {
                    gifDialogInstances.setupButtons(totalPercent[0]);
                }

                // Only in the second phase, an interstitial that is due may be shown on a tick; if
                // its result says to continue at once, the share finishes immediately and the
                // timer is cancelled.
                if (!isFirstIter && interstitialAdService.needToLoadInterstitial()) {
                    if (interstitialAdService.isTimeToShow()) {
                        interstitialAdService.show(adActionType -> {
                            if (!adActionType.equals(AdActionType.IS_NOT_TIME_TO_SHOW)) {
                                if (adActionType.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                                    shareService.setInProgressShareLoader(false);
                                    dismissShareProgressDialog();
                                    shareImage();
                                    cancel();
                                }
                            }
                        }, "PostcardDetail");
                    }
                }
//              Update tick on end
                tick[0]++;
            }

            @Override
            public void onFinish() {
                // At the end of the first phase an ad that is not due yet leads to a second phase
                // of 3000 ms with 1000 ms ticks while its request runs, otherwise 500 ms with 100
                // ms ticks; a shown ad that asks to continue finishes the share directly.
                if (isFirstIter) {
                    if (interstitialAdService.needToLoadInterstitial()) {
                        interstitialAdService.show(adActionType -> {
                            if (adActionType.equals(AdActionType.IS_NOT_TIME_TO_SHOW)) {
                                if (adActionType.getStatus() == AdStatus.REQUEST_IN_PROGRESS) { // ad request still running: wait longer
                                    runFakeLoader(3000, 1000, false, totalPercent[0], 20);
                                } else {
                                    runFakeLoader(500, 100, false, totalPercent[0], 10);
                                }
                            } else if (adActionType.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                                shareService.setInProgressShareLoader(false);
                                dismissShareProgressDialog();
                                shareImage();
                            }
                        }, "PostcardDetail");
                    } else {
                        // Without a needed interstitial the short second phase runs.
                        runFakeLoader(500, 100, false, totalPercent[0], 10);
                    }
                } else {
                    // The end of the second phase always finishes the share.
                    shareService.setInProgressShareLoader(false);
                    destroyShareProgressDialog();
                    shareImage();
                }
            }
        };

        shareTimer.start();
    }

    /**
     * CountDownTimer passes the milliseconds remaining as timePassed, so diff is the elapsed time.
     * First phase with 1000/100: allTicks is 10, reduced to 8; ticks 0 to 7 give elapsed/1000*54,
     * e.g. 400 ms gives 21, and later ticks give 50. Second phase with 500/100 from 50 and val 10:
     * ticks 0 to 3 give 60, 70, 80, 90, then 100; with 3000/1000 and val 20: 70, 90, then 100.
     */
    private int getLoaderPercent(int totalTime, int totalPercent, int
            secPerTick, boolean isFirstIter, int tick,long timePassed, int val) {
        long diff = totalTime - timePassed;
        int allTicks = totalTime / secPerTick;

        int percent;
        if (isFirstIter) {
            int firstList = 50;
            allTicks = allTicks - 2;
            if (tick < allTicks) {
                percent = (int) ((diff / (float) totalTime) * 54.0);
           } else {
                percent = firstList;
            }

        } else {
            if (tick < allTicks - 1) {
                percent = totalPercent + val;
            } else {
                percent = 100;
            }
        }

        return percent;
    }

    private void openFileLoader() {
        FragmentActivity activity = UIUtil.getFragmentActivity(view);
        if (dialogManager != null && activity != null) {
            // Opened only when both a dialog manager and a hosting activity exist.
            dialogManager.openPopup(activity.getSupportFragmentManager(), GifSendDialog.newInstance(), "GIF_SEND");
        }
    }

    public void destroyShareProgressDialog() {
        // Does nothing if no fake loader was ever started; otherwise cancels it, dismisses the
        // dialog and clears the in-progress flag.
        if (shareTimer != null) {
            shareTimer.cancel();
            dismissShareProgressDialog();
            shareService.setInProgressShareLoader(false);
        }
    }

    public void dismissShareProgressDialog() {
        GifSendDialog instances = GifSendDialog.newInstance();
        if (instances.isAdded()) {
            // Dismisses even if the activity has already saved its state.
            instances.dismissAllowingStateLoss();
        }
    }

    public void loadParentPostcards(String fullSlug, int parentCurrentPage, int parentTotalPages) {
        // Loads only while the model's page is below the parent's total; a model behind the parent
        // first takes its position, e.g. model page 1 with the parent on page 3 of 10 sets page 3
        // and total 10 before fetching.
        if (model.getCurrentPage() < parentTotalPages) {
            if (model.getCurrentPage() < parentCurrentPage) {
                model.setPage(parentCurrentPage);
                model.setTotalPages(parentTotalPages);
            }
            model.getPostcards(false, new LoadDataInterface<PostcardsData>() {
                @Override
                public void onSuccess(PostcardsData postcards) {
                    if (view != null)
                        view.onParentPostcardsSuccessfullyLoaded(postcards.getPostcards());
                }

                @Override
                public void onFails(NetworkState netState) {}
            }, fullSlug);
        }
    }
}
