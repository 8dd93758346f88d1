/*
 * Downloads a URL on the calling thread, streaming it in 1 KB chunks, and reports progress and
 * outcome through DownloaderCallback while logging each stage to the ActivityLogService. With a
 * prefix, the file is named prefix plus file name inside the target folder, and files carrying
 * that prefix are cleared first. Without a prefix, the directory argument is used as the file path
 * itself. Other helpers give file extensions and FileProvider URIs.
 */
package com.dalvero.stickers.emoji.util;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileUtils {
    /**
     * Maps each prefix to the file name passed on its last deleteAllByPrefix call; it is static,
     * so it lasts for the process.
     */
    private static final Map<String, String> prevFileName = new HashMap<>();

    private FileUtils() {
    }

    public static void deleteAllByPrefix(File dir, final String prefix, String currentFileName) {
        if (dir != null && dir.exists()) {
            deleteFile(dir.listFiles(), prefix, currentFileName);
        }

        // The name is recorded even when the folder is missing, so the next call compares against
        // it.
        prevFileName.put(prefix, currentFileName);
    }

    private static void deleteFile(File[] files, String prefix, String currentFileName) {
        if (files != null && files.length > 0) {
            for (File file : files) {
                String prevCurrentFileName = prevFileName.get(prefix);

                // Compares the new name with the name recorded for this prefix, not with each
                // file's own name. When they differ, every file whose name contains the prefix is
                // deleted; when they match, none is. A failed delete is logged and the loop
                // continues.
                boolean isNotCurrentFileName = (!currentFileName.equals(prevCurrentFileName));
                if (file.getName().contains(prefix) && isNotCurrentFileName && !file.delete()) {
                    Exception e = new Exception("File was not deleted");
                    LogUtil.logException(e);
                }
            }
        }
    }

    public static String getFileExtension(String fileName, boolean includePoint) {
        // Takes the text after the last dot: "a.tar.gz" gives "gz", or ".gz" with includePoint. A
        // name without a dot gives "", and a null name throws.
        int lastIndex = fileName.lastIndexOf(".");

        return (lastIndex == -1 ? "" : fileName.substring(lastIndex + (includePoint ? 0 : 1)));
    }

    public static void downloadFile(WeakReference<ActivityLogService> log, String link, String fileDirs, String fileName,
                                    final String prefix, DownloaderCallback callback) {
        // onInit fires before the URL is parsed, so a malformed link gets onInit and then
        // onNotFound.
        if (callback != null) callback.onInit();
        log.get().logToYandex("mediaDownloadStarted");

        URL url;
        try {
            url = new URL(link);
        } catch (Exception e) {
            if (callback != null) {
                callback.onNotFound(e);
                log.get().logToYandex("mediaDownloadFailed");
            }
            return;
        }

        int count;
        File file = null;
        // Set by a failure (reported once, where it is caught) or an interruption (not reported).
        boolean failed = false;
        URLConnection con = null;
        try {
            con = url.openConnection();
            if (con instanceof HttpsURLConnection) {
                SSLContext sslContext = getSSLContext();
                if (sslContext != null) {
                    ((HttpsURLConnection) con).setSSLSocketFactory(sslContext.getSocketFactory());
                }
            }

            con.connect();
            final InputStream connectedInputStream = con.getInputStream();
            final int lengthOfFile = con.getContentLength();

            if (StringUtil.isNotNullOrEmpty(prefix)) {
                File folder = new File(fileDirs);
                // If the folder cannot be created, file stays null and opening the output stream
                // throws, which ends as a reported failure.
                if (folder.exists() || folder.mkdirs()) {
                    fileName = prefix + fileName;
                    file = new File(folder, fileName);

                    deleteAllByPrefix(folder, prefix, fileName);
                }
            } else {
                file = new File(fileDirs);
            }

            int lastProgress = 0;
            try (InputStream inputToClose = connectedInputStream;
                 OutputStream connectedOutputStream = new FileOutputStream(file)) {
                byte[] data = new byte[1024];
                long total = 0;
                log.get().logToYandex("mediaDownloadInitWritingFile");

                while ((count = connectedInputStream.read(data)) != -1) {
                    // Cancellation is checked after each read. The InterruptedIOException sets
                    // failed but is not passed to onNotFound, so a cancelled download gets no
                    // final callback.
                    if (callback != null && callback.isCanceled())
                        throw new InterruptedIOException();
                    total += count;

                    connectedOutputStream.write(data, 0, count);

                    // Gives the percent of the reported length, so 512 of 2048 bytes gives 25, and
                    // onUpdate fires only when the rounded value changes. A length of -1, returned
                    // when the server sends none, makes the values negative.
                    int progress = Math.round(((float) total / lengthOfFile) * 100);
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        if (callback != null) callback.onUpdate(progress);
                    }
                }
                connectedOutputStream.flush();
            } catch (Exception e) {
                failed = true;
                if (isNotInterruptedException(e) && callback != null) {
                    log.get().logToYandex("mediaDownloadFailed");
                    callback.onNotFound(e);
                }
            }
        } catch (Exception e) {
            // a failed download is never reported as complete
            failed = true;
            file = null;
            if (isNotInterruptedException(e) && callback != null) {
                log.get().logToYandex("mediaDownloadFailed");
                callback.onNotFound(e);
            }
        } finally {
            // HTTP connections are closed on every path; completion is reported only when nothing
            // set failed and a file was chosen.
            if (con instanceof HttpURLConnection) {
                ((HttpURLConnection) con).disconnect();
            }
            if (!failed && file != null && callback != null) {
                log.get().logToYandex("mediaDownloadCompleted");
                callback.onComplete(file);
            } else if (!failed && callback != null) {
                log.get().logToYandex("mediaDownloadFailed");
                callback.onNotFound(new Exception("File not found"));
            }
        }
    }

    /**
     * Logs the exception and, given a log reference, sends a failure event plus an OOK group entry
     * holding the URL, message and exception class.
     */
    private static void logFailure(WeakReference<ActivityLogService> log, Exception e, String url, String category) {
        LogUtil.logException(e);
        if (log != null) {
            log.get().logToYandex("mediaDownloadFailed");
            JSONObject properties = new JSONObject();
            try {
                properties.put("url", url);
                properties.put("errorMsg", e.getMessage());
                properties.put("errorClass", e.getClass());
            } catch (JSONException jsonException) {
                log.get().logCrash(jsonException);
            }

            log.get().logToOOKGroup("mediaDownloadFailed", 5, url, null, category, properties);
        }
    }

    public static Uri getUriForFileProvider(Activity context, File file) {
        // A null activity or file gives null; the authority string must match the app's declared
        // FileProvider.
        if (context == null || file == null)
            return null;

        return FileProvider.getUriForFile(context, "com.dalvero.stickers.emoji.fileprovider", file);
    }

    private static boolean isNotInterruptedException(Exception e) {
        // Matches exact classes, so subclasses of InterruptedIOException such as
        // SocketTimeoutException count as real failures and are reported.
        return !e.getClass().equals(InterruptedException.class)
                && !e.getClass().equals(InterruptedIOException.class);
    }

    private static SSLContext getSSLContext() {
        SSLContext sc;
        try {
            // Uses the platform's default trust managers
            sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());

            return sc;
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }

    /**
     * Every method runs on the downloading thread, and isCanceled is polled once per chunk.
     */
    public interface DownloaderCallback {
        void onInit();

        boolean isCanceled();

        void onUpdate(int progressPercentage);

        void onNotFound(Exception e);

        void onComplete(File file);
    }
}
