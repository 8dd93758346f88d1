/*
 * Downloads a pack's tray image and then its stickers, stores the assembled local pack, and
 * finally opens WhatsApp's add-pack intent, possibly after an interstitial ad. A pack whose id is
 * already stored skips straight to the intent. Otherwise downloadPack starts the tray loader; its
 * onFileLoaded callback starts one loader per sticker, and once the last sticker arrives the pack
 * list is written and the intent is launched. The current pack, pack list, fragment and loaders
 * are instance state shared across these callbacks, so one add runs at a time and a new
 * downloadStickersPack call overwrites that state.
 */
package com.dalvero.stickers.emoji.services.stickers.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.safedk.android.utils.Logger;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.stickers.Sticker;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.stickers.dto.StickerPack;
import com.dalvero.stickers.emoji.services.stickers.utils.ImageUtil;
import com.dalvero.stickers.emoji.services.stickers.utils.StickerDataArchiver;
import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.dalvero.stickers.emoji.util.GlobalConst;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelperImpl implements DownloadHelper, FileLoaderCallBack {

    /**
     * Decides whether an ad runs before WhatsApp opens; its callback gates the intent.
     */
    private final InterstitialAdService interstitialAdService;
    private final Context context;
    /**
     * Local pack being assembled from downloaded files; its sticker count is compared with
     * stickersPack to detect completion.
     */
    private StickerPack stickerPack;
    /**
     * Source pack model supplying the id, the tray image link and the sticker links.
     */
    private StickersPack stickersPack;
    /**
     * Every downloader started for the current add, kept so cancelDownload can stop them all.
     */
    private final List<StickersDownloader> loaders = new ArrayList<>();
    /**
     * Stored packs read at the start of the add; the finished pack is appended here and the whole
     * list written back.
     */
    private List<StickerPack> stickerPackList;
    private final ActivityLogService logService;
    /**
     * Fragment that launches the WhatsApp intent and receives failure results.
     */
    private Fragment fragment;

    public DownloadHelperImpl(
            Context context, ActivityLogService logService,
            InterstitialAdService interstitialAdService) {
        this.context = context;
        this.logService = logService;
        this.interstitialAdService = interstitialAdService;
    }

    @Override
    public void downloadStickersPack(DialogManager router, StickersPack stickersPack, Activity activity, Fragment fragment) {
        // A null pack makes the call a no-op.
        if(stickersPack != null) {
            this.stickersPack = stickersPack;
            this.fragment = fragment;
            stickerPack = new StickerPack(stickersPack);
            boolean isPackReadyToDownload = true;
            // Every stored pack is checked by id. Any match means the files are already local, so
            // the download is skipped and only the WhatsApp step runs.
            stickerPackList = StickerDataArchiver.readStickerPackJSON(activity);
            for (StickerPack stickPack : stickerPackList) {
                if (stickPack.getId().equals(stickerPack.getId())) {
                    isPackReadyToDownload = false;
                }
            }

            if(isPackReadyToDownload) {
                downloadPack(activity, router);
            } else {
                addToWhatsApp(stickerPack, fragment);
            }
        }
    }

    @Override
    public void cancelDownload() {
        // Each loader is cancelled and the list is cleared. That empty list lets onFailedToLoad
        // report only the first failure of an add.
        for (StickersDownloader loader : loaders) {
            loader.cancel();
        }
        loaders.clear();
    }

    private void addToWhatsApp(StickerPack imagesPack, Fragment fragment) {
        // A null or detached fragment cannot start an activity for a result, so nothing happens.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is 0 ms, or 3000 ms when the ad service both needs to load an interstitial and
        // says it is time to show one.
        int delay = 0;
        if (interstitialAdService.needToLoadInterstitial() && interstitialAdService.isTimeToShow()) {
            delay = 3000;
        }
        handler.postDelayed(() -> {
            // The intent is launched only when the ad callback allows the next step and some
            // activity resolves the intent; otherwise the add ends silently.
            interstitialAdService.show((shouldRunRunnable) -> {
                if (shouldRunRunnable.shouldRunNextStepAfterShowInterstitial()) {
                    Intent whatsappIntent = WhatsAppUtil.buildWhatsAppIntent(imagesPack);
                    if (context != null && context.getPackageManager() != null) {
                        if (whatsappIntent.resolveActivity(context.getPackageManager()) != null) {
                            try {
                                // The same request code is also used in onFailedToLoad, so the
                                // fragment handles success and failure in one onActivityResult
                                // branch.
                                safedk_Fragment_startActivityForResult(fragment, whatsappIntent, GlobalConst.WHATS_APP_INTENT_REQUEST);
                            } catch (Exception e) {
                                // A failed launch is recorded in Crashlytics rather than thrown
                                // out of the main-thread task.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            return;
                        }
                    }
                }
            }, "DownloadSticker");
        }, delay);


    }

    private void downloadPack(final Activity activity, final DialogManager router) {
        // The tray file is named trayimage inside the pack's own directory. The loader type
        // trayimage is what onFileLoaded branches on.
        String trayImgPath = ImageUtil.getStickerImgName(ImageUtil.getPackDir(activity, stickersPack.getId()), "trayimage");

        StickersDownloader loader = new StickersDownloader(this, activity, fragment, trayImgPath, stickersPack.getImgLink(), "trayimage", router, logService);
        loaders.add(loader);
        // Try number 0 starts with the first CDN link.
        loader.execute(0);
    }

    private void downloadStickers(final Activity activity, StickersPack selectedStickersPack, final DialogManager router) {
        // One loader per sticker, all running in parallel. Files are named by list position: the
        // first sticker is 0, the second 1, and so on.
        activity.runOnUiThread(() -> {
            int i = 0;
            for (Sticker sticker : selectedStickersPack.getStickers()) {
                String imgPath = ImageUtil.getStickerImgName(ImageUtil.getPackDir(activity, stickersPack.getId()), String.valueOf(i));
                i++;
                // Type stickers; any type other than trayimage is treated as a sticker in
                // onFileLoaded.
                StickersDownloader loader = new StickersDownloader(this, activity, fragment, imgPath, sticker.getWebpImgLink(), "stickers", router, logService);
                loaders.add(loader);
                loader.execute(0);

            }
        });
    }

    @Override
    public void onFileLoaded(String loaderName, Activity activity, Fragment fragment, File loadedFile, DialogManager router) {
        // Callbacks arrive on the main thread, so the addTryImage and addSticker calls never
        // overlap.
        if (loaderName.equals("trayimage")) {
            stickerPack.addTryImage(null, loadedFile);
            downloadStickers(activity, stickersPack, router);
        } else {
            stickerPack.addSticker(null, loadedFile);
            //all stickers has been downloaded
            if (stickerPack.getStickers().size() == stickersPack.getStickers().size()) {
                stickerPackList.add(stickerPack);
                StickerDataArchiver.writeStickerBookJSON(stickerPackList, activity);
                addToWhatsApp(stickerPack, fragment);
            }
        }
    }

    @Override
    public void onFailedToLoad(String loaderType, Activity activity, DialogManager router) {
        // The first failure, tray image or sticker, cancels the rest of the add and reaches the
        // user; the fragment gets a cancelled result with the message under "validation_error".
        if (!loaders.isEmpty()) {
            cancelDownload();
            String message = TranslatesUtil.translate("something_went_wrong", activity);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            // Only a StickersPackFragment receives the cancelled result; any other fragment gets
            // just the toast.
            if (fragment instanceof StickersPackFragment) {
                Intent intent = new Intent();
                intent.putExtra("validation_error", message);
                fragment.onActivityResult(GlobalConst.WHATS_APP_INTENT_REQUEST, Activity.RESULT_CANCELED, intent);
            }
        }
    }

    /**
     * Logs the call, then forwards it to the fragment; a null intent does nothing.
     */
    public static void safedk_Fragment_startActivityForResult(Fragment fragment, Intent intent,
            int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

}
