/*
 * Downloads one file from the CDN on its own single-thread executor, retrying once with the next
 * CDN link when the file is not found. The result is posted to the main thread and passed to
 * FileLoaderCallBack. The callback, activity, router and log service are held weakly; if the
 * callback or router has been collected, the result is dropped. cancel sets a flag that the
 * download polls, stops the executor and removes any pending post.
 */
package com.dalvero.stickers.emoji.services.stickers.helpers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.FileUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StickersDownloader {
    private final WeakReference<FileLoaderCallBack> callback;
    private final WeakReference<Activity> activity;
    private final WeakReference<DialogManager> router;
    /**
     * Set by cancel and read by the download through isCanceled.
     */
    private boolean canceled;
    private final String type;
    private final String path;
    private final String directory;
    private final Fragment fragment;
    private ExecutorService downloadFileExecutor;
    private Handler downloadHandler;
    private Runnable downloadRunnable;

    private final WeakReference<ActivityLogService> log;

    /**
     * The path parameter is the local file path, stored in directory; cdnPath is the remote part
     * of the link, stored in path.
     */
    public StickersDownloader(FileLoaderCallBack caller, Activity activity, Fragment fragment, String path,
                              String cdnPath, String type, DialogManager router, ActivityLogService logService) {
        this.type = type;
        this.path = cdnPath;
        this.directory = path;
        this.fragment = fragment;
        callback = new WeakReference<>(caller);
        this.activity = new WeakReference<>(activity);
        this.router = new WeakReference<>(router);
        log = new WeakReference<>(logService);
    }

    /**
     * Each call creates a new executor and handler and replaces the fields, so cancel reaches the
     * most recent attempt. The link is StorageUtil.getCdnLink(loadTryNr) followed by path.
     */
    public void execute(int loadTryNr) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        downloadFileExecutor = executor;
        downloadHandler = new Handler(Looper.getMainLooper());
        String link = StorageUtil.getCdnLink(loadTryNr) + path;
        // One-element array so the anonymous callback can increment the try number. Example:
        // execute(0) is not found, 0 < 1, so execute(1) runs; if that is not found too, 1 < 1
        // fails and onPostFailed is posted.
        int[] finalLoadTryNr = new int[]{loadTryNr};
        executor.execute(() -> FileUtils.downloadFile(log, link, directory, "", "", new FileUtils.DownloaderCallback() {
            @Override
            public void onInit() {
            }

            @Override
            public void onUpdate(int percentResult) {

            }

            @Override
            public void onComplete(File file) {
                LogUtil.d("mediaSuccessfullyLoaded", link);
                // The runnable is kept in a field so cancel can remove it before it runs.
                downloadRunnable = () -> onPostExecute(file);
                downloadHandler.post(downloadRunnable);
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }

            @Override
            public void onNotFound(Exception e) {
                // Each miss is logged with its try number, CDN base and full link before the retry
                // decision.
                log.get().logStorageErrorToYandex("stickerNotFound", e != null ? e.getMessage() : "", "DownloadStickerForWhatsApp",
                        loadTryNr, StorageUtil.getCdnLink(loadTryNr), link);
                log.get().logToOOKGroup("stickerNotFound", 5, link, null, e != null ? e.getMessage() : "", null);
                // retry once with the next CDN link before reporting failure
                if (finalLoadTryNr[0] < 1) {
                    execute(++finalLoadTryNr[0]);
                } else {
                    downloadRunnable = () -> onPostFailed();
                    downloadHandler.post(downloadRunnable);
                }
            }
        }));
        // shutdown lets the single queued task finish and then ends the thread; a retry uses a
        // fresh executor.
        executor.shutdown();
    }

    private void onPostExecute(File result) {
        FileLoaderCallBack currentCallback = callback.get();
        DialogManager router = this.router.get();
        if (currentCallback != null && router != null) {
            currentCallback.onFileLoaded(type, activity.get(), fragment, result, router);
        }
    }

    private void onPostFailed() {
        FileLoaderCallBack currentCallback = callback.get();
        DialogManager router = this.router.get();
        if (currentCallback != null && router != null) {
            currentCallback.onFailedToLoad(type, activity.get(), router);
        }
    }

    /**
     * Cancelling before execute only sets the flag, since the executor and handler are still null.
     */
    public void cancel() {
        this.canceled = true;
        if (downloadFileExecutor != null) {
            downloadFileExecutor.shutdownNow();
        }
        if (downloadHandler != null && downloadRunnable != null) {
            downloadHandler.removeCallbacks(downloadRunnable);
        }
    }
}
