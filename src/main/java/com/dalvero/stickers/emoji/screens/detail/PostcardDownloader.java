/*
 * Downloads one file from a CDN link into a directory off the main thread and reports progress and
 * the result back on the main thread. execute starts try 0. Each try makes a single-thread
 * scheduled executor, waits 200 ms, then calls FileUtils.downloadFile on
 * StorageUtil.getCdnLink(try) plus path. Downloader events are posted to a main-looper Handler,
 * and the callbacks are held weakly. A not-found result retries once with try 1, then delivers a
 * null file. cancel sets a flag the download polls, removes the last posted runnable and stops the
 * executor.
 */
package com.dalvero.stickers.emoji.screens.detail;

import android.os.Handler;
import android.os.Looper;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.FileUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PostcardDownloader {

    /**
     * For example, if getFileExtension returns "png", getPrefix gives "sharePostcardpng-".
     */
    private static final String PREFIX = "sharePostcard";
    private final String directory;
    private final String path;
    private final String fileName;
    /**
     * Weak references keep the downloader from holding the callback receivers alive; once one is
     * collected, its results are simply dropped.
     */
    private final WeakReference<ImageDownloadCallback> callback;
    private final WeakReference<FileLoaderProgressCallBack> progressCallback;
    /**
     * Points at the newest try's executor, because a retry replaces it, so cancel stops the newest
     * try.
     */
    private ScheduledExecutorService downloadFileExecutor;
    private final WeakReference<ActivityLogService> log;

    private Handler downloadHandler;
    /**
     * Only the most recently posted runnable, so cancel can remove just that one from the queue.
     */
    private Runnable downloadRunnable;
    /**
     * Written by cancel on the caller's thread and read on the executor thread through isCanceled,
     * hence volatile.
     */
    private volatile boolean canceled = false;

    public PostcardDownloader(String directory, String path, String fileName,
                              ImageDownloadCallback imageLoadingCallback,
                              FileLoaderProgressCallBack progressCallback,
                              ActivityLogService log) {
        this.directory = directory;
        this.path = path;
        this.fileName = fileName;
        this.callback = new WeakReference<>(imageLoadingCallback);
        this.progressCallback = new WeakReference<>(progressCallback);
        this.log = new WeakReference<>(log);
    }

    /**
     * openFileLoader is posted to the main thread once the downloader reports onInit.
     */
    public void execute(Runnable openFileLoader) {
        downloadFile(openFileLoader, 0);
    }

    private void downloadFile(Runnable openFileLoader, int loadTryNr) {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        downloadFileExecutor = executor;
        // Posting through the main looper puts every callback on the UI thread, whatever thread
        // the download ran on.
        downloadHandler = new Handler(Looper.getMainLooper());
        final String link = StorageUtil.getCdnLink(loadTryNr) + path;
        // A one-element array lets the anonymous callback increment the try count, since captured
        // locals must be effectively final.
        final int[] finalLoadTryNr = {loadTryNr};
        executor.schedule(() ->
                FileUtils.downloadFile(log, link, directory, fileName, getPrefix(fileName), new FileUtils.DownloaderCallback() {
                    @Override
                    public void onInit() {
                        downloadRunnable = openFileLoader;
                        downloadHandler.post(downloadRunnable);
                    }

                    @Override
                    public void onUpdate(int percentResult) {
                        downloadRunnable = () -> onProgressUpdate(percentResult);
                        downloadHandler.post(downloadRunnable);
                    }

                    @Override
                    public void onComplete(File file) {
                        LogUtil.d("mediaSuccessfullyLoaded", link);
                        downloadRunnable = () -> {
                            if (callback.get() != null)
                                callback.get().storeFile(file);
                            onPostExecute();
                        };
                        downloadHandler.post(downloadRunnable);
                    }

                    @Override
                    public boolean isCanceled() {
                        return canceled;
                    }

                    @Override
                    public void onNotFound(Exception e) {
                        // Keeps the log call from reading a message off a null exception.
                        String message = e != null ? e.getMessage() : "";
                        log.get().logStorageErrorToYandex(
                                "bigPostcardNotFound",
                                message,
                                "PostcardDownloader",
                                loadTryNr,
                                StorageUtil.getCdnLink(loadTryNr),
                                link);
                        // Try 0 failing starts try 1 with a new executor and getCdnLink(1); try 1
                        // failing delivers null and then progress 100.
                        if (finalLoadTryNr[0] < 1) {
                            finalLoadTryNr[0]++;
                            downloadFile(openFileLoader, finalLoadTryNr[0]);
                        } else {
                            // A null file tells the receiver that no file was obtained.
                            downloadRunnable = () -> {
                                if (callback.get() != null)
                                    callback.get().storeFile(null);
                                onPostExecute();
                            };
                            downloadHandler.post(downloadRunnable);
                        }
                    }
                }), 200, TimeUnit.MILLISECONDS);
        // The scheduled attempt still runs; the thread ends once it finishes.
        executor.shutdown();
    }


    /**
     * Receives the file name, not the CDN path.
     */
    private String getPrefix(String path) {
        return PREFIX + FileUtils.getFileExtension(path, false) + "-";
    }

    /**
     * Subtracting one keeps progress below 100 while downloading, so 100 from the downloader
     * reports 99, and 50 reports 49.
     */
    protected void onProgressUpdate(int percentResult) {
        FileLoaderProgressCallBack callback = progressCallback.get();
        if (callback != null)
            callback.updateProgress(percentResult - 1);
    }

    /**
     * Runs after storeFile on the main thread for both success and failure, so 100 always marks
     * the end.
     */
    protected void onPostExecute() {
        FileLoaderProgressCallBack callback = progressCallback.get();
        if (callback != null)
            callback.updateProgress(100);
    }

    /**
     * After this, isCanceled reports true, and shutdownNow interrupts the worker; runnables
     * already posted before the last one are not removed.
     */
    public void cancel() {
        canceled = true;
        if (downloadHandler != null && downloadRunnable != null) {
            downloadHandler.removeCallbacks(downloadRunnable);
            downloadRunnable = null;
        }
        if (downloadFileExecutor != null) {
            downloadFileExecutor.shutdownNow();
            downloadFileExecutor = null;
        }
    }
}
