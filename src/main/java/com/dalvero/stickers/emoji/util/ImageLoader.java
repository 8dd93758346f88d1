/*
 * Loads sticker, thumbnail and icon images into views through Glide, building each network URL as
 * StorageUtil.getCdnLink(try) plus a path. Most loaders start at try 0 and, when a load fails,
 * post one retry with try 1 to the main looper; getBlurredThumb instead chains that retry as
 * Glide's error request, so each image gets at most one retry. Results go back to a
 * DetailFragment, a ThumbView, a ShareStickerAdapterCallback or a bitmap listener, and some
 * failures are written to the activity log service. The requestManager field is set by
 * downloadBitmapResource and cleared by stopDownloadRequest, and it decides whether a finished
 * bitmap download is delivered.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.animations.ThumbView;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.sharesticker.ShareStickerAdapterCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {

    /**
     * Receives the storage-error records written when a network image load fails.
     */
    private final ActivityLogService log;
    private final Context mContext;
    private final AppPerformanceService performanceService;
    /**
     * Set by downloadBitmapResource and cleared by stopDownloadRequest; the bitmap listener is
     * called only while this is non-null, so clearing it stops delivery of a download already in
     * flight.
     */
    private RequestManager requestManager;

    /**
     * Substring looked for in a Glide failure message to decide whether a thumb shows its
     * not-found state once its retry is used up.
     */
    private static final String FILE_NOT_FOUND_EXCEPTION = "FileNotFoundException";
    /**
     * Glide timeout in milliseconds (120000 ms is two minutes), applied to every file and URL load
     * here except loadItemIcon and downloadBitmapResource.
     */
    private static final int TIMEOUT = 120000;

    /**
     * The context may be null; several loaders check for this and then either skip loading or show
     * only the placeholder.
     */
    public ImageLoader(Context mContext, ActivityLogService log, AppPerformanceService performanceService) {
        this.mContext = mContext;
        this.log = log;
        this.performanceService = performanceService;
    }

    /**
     * Loads a local file into the detail view and shows a blurred network thumbnail of uri while
     * the file decodes. It returns silently if the media file, fragment, view or context is null.
     * A failure puts the fragment into the media-file-not-found state; success hides its progress
     * and not-found views and enables sharing.
     */
    public void loadMediaFileInto(ImageView view, File file, MediaFile mediaFile, DetailFragment fragment, String uri) {
        if (mediaFile == null || fragment == null || view == null || mContext == null) {
            return;
        }

        // Starts at try 0, so the thumbnail can fall back once to the try-1 CDN base through
        // getBlurredThumb's error chain.
        RequestBuilder<Drawable> requestThumb = getBlurredThumb(uri, mContext, 0);

        Glide.with(mContext).load(file)
                .timeout(TIMEOUT)
                .thumbnail(requestThumb)
                .placeholder(R.drawable.placeholder_grey)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        fragment.setState(NetworkState.createMediaFileNotFoundState());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        fragment.hideGifProgress();
                        fragment.hideNotFound();
                        fragment.enableShareButton(true);
                        return false;
                    }
                })
                .apply(getRequestOptions())
                .into(view);
    }

    /**
     * Builds but does not start a blurred request for the CDN link of uri; the caller attaches it,
     * for example as a thumbnail. For try 0 the error request is a second blurred request built
     * with try 1, whose own error is null, so the chain is exactly two requests:
     * getBlurredThumb(u, c, 0), then on failure getBlurredThumb(u, c, 1), then nothing more.
     */
    public RequestBuilder<Drawable> getBlurredThumb(String uri, Context context, int loadTryNr) {
        final String link = StorageUtil.getCdnLink(loadTryNr) + uri;
        return Glide.with(context).load(link)
                .timeout(TIMEOUT)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 1)))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).skipMemoryCache(false))
                .error(loadTryNr < 1 ? getBlurredThumb(uri, context, loadTryNr + 1) : null)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtil.d("mediaDownloadFailed", link);

                        // Try 0 falls back to the error request built above. A second failure
                        // clears Glide memory instead.
                        if (loadTryNr >= 1) {
                            StorageUtil.clearGlideMemory(mContext);
                        }
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // StorageUtil.clearGlideMemory also runs after every successful blurred
                        // load, here with the caller's context.
                        StorageUtil.clearGlideMemory(context);
                        LogUtil.d("mediaSuccessfullyLoaded", link);
                        return false;
                    }
                });

    }

    private RequestOptions getRequestOptions() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }

    /**
     * Requests the JPEG thumb for a sticker path, then delegates to loadImage with the
     * "thumbNotFound" event so that failures are logged under it.
     */
    public void loadThumbsImg(ImageView imageView, String uri, ThumbView thumbView, int[] loadTryNr, int placeholder, String logScreen) {

        if (uri != null) {
            // String.replace changes every ".gif" occurrence, e.g. "cats/a.gif" becomes
            // "cats/a.jpg"; a null uri is left as is and is then concatenated as the text "null".
            uri = uri.replace(".gif", ".jpg");
        }

        // loadImage adds the CDN base in front, so the final URL is getCdnLink(try) +
        // getThumbsJpgUri() + uri.
        String imageLink = StorageUtil.getThumbsJpgUri() + uri;
        loadImage(imageView, imageLink, thumbView, placeholder, loadTryNr, logScreen, "thumbNotFound");
    }

    /**
     * Loads a drawable resource id through GlideApp, the API generated from OokGlideModule; a null
     * view is ignored.
     */
    public void showPlaceholder(ImageView imageView, int placeholderRec) {
        if (imageView == null) return;

        GlideApp.with(mContext)
                .load(placeholderRec)
                .into(imageView);
    }

    /**
     * Loads imageLink from the CDN base for loadTryNr[0], with placeHolder shown while loading and
     * on error; without a context it shows only the placeholder. loadTryNr is a one-element array
     * shared by the caller and the retry, so the incremented try count is seen both by the next
     * attempt and by the caller.
     */
    public void loadImage(final ImageView imgView, final String imageLink, final ThumbView thumbView,
                          final int placeHolder, final int[] loadTryNr, final String logScreen, final String event) {
        if (mContext == null) {
            showPlaceholder(imgView, placeHolder);
            return;
        }
        final String storageLink = StorageUtil.getCdnLink(loadTryNr[0]);
        final String link = storageLink + imageLink;

        GlideApp.with(mContext)
                .load(link)
                .timeout(TIMEOUT)
                .error(placeHolder)
                .placeholder(placeHolder)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Runs the retry decision on the main thread. At try 0 the shared counter
                        // becomes 1 and the same image is requested again against the next base.
                        // After that, a thumb whose Glide message contains FileNotFoundException
                        // shows its not-found state.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (loadTryNr[0] < 1) {
                                loadTryNr[0]++;
                                loadImage(imgView, imageLink, thumbView, placeHolder, loadTryNr, logScreen, event);
                            } else if (thumbView != null && thumbView.getImgView() != null && e != null && e.getMessage().contains(FILE_NOT_FOUND_EXCEPTION)) {
                                thumbView.showNotFound();
                            }
                        });
                        // Every failed attempt is logged with its own storage base and full link.
                        logImageFail(e, logScreen, event, loadTryNr[0], storageLink, link);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtil.d("mediaSuccessfullyLoaded", link);
                        // Each successful load calls stopMetric with the page-load and app-launch
                        // keys.
                        performanceService.stopMetric(performanceService.getPageLoadKey(), performanceService.getAppLaunchKey());
                        if (thumbView != null) {
                            thumbView.showImage();
                        }
                        return false;
                    }
                })
                .into(imgView);
    }

    /**
     * A null exception becomes an empty message; nothing is logged when
     * StringUtil.isNotNullOrEmpty rejects the link.
     */
    private void logImageFail(GlideException e, String logScreen, String event, int loadTryNr, String storageLink, String link) {
        String errMsg = e != null ? e.getMessage() : "";

        if (!StringUtil.isNotNullOrEmpty(link)) {
            return;
        }
        logNotFoundThumb(logScreen, event, errMsg, loadTryNr, storageLink, link);
    }

    /**
     * Writes the event to the debug log and, through the activity log service, a storage-error
     * record carrying screen, message, try number, base and link.
     */
    private void logNotFoundThumb(String logScreen, String event, String errMsg, int loadTryNr, String storageLink, String link) {
        LogUtil.d(event, link);
        log.logStorageErrorToYandex(event, errMsg, logScreen, loadTryNr, storageLink, link);
    }

    /**
     * Overload for share-sticker items. It takes the try number by value and copies it into a
     * one-element array so the lambda can increment it. The callback gets false on success. It
     * gets true only when a try-1 (or later) attempt fails, which means after the retry, or at
     * once if the first call already passes try 1. With no context the callback is never called.
     */
    public void loadImage(final ImageView imgView, final String url, final int placeHolder, final int loadTryNr, final ShareStickerAdapterCallback callback) {
        if (mContext == null) {
            showPlaceholder(imgView, placeHolder);
            return;
        }
        final String link = StorageUtil.getCdnLink(loadTryNr) + url;
        final int[] finalLoadTryNr = {loadTryNr};

        GlideApp.with(mContext)
                .load(link)
                .timeout(TIMEOUT)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (finalLoadTryNr[0] < 1) {
                                // Pre-increment passes 1 to the retry: a failed try 0 reloads with
                                // try 1, and if that also fails it reports true.
                                loadImage(imgView, url, placeHolder, ++finalLoadTryNr[0], callback);
                            } else {
                                callback.loadImageCallback(true);
                            }
                        });
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtil.d("mediaSuccessfullyLoaded", link);
                        callback.loadImageCallback(false);
                        return false;
                    }
                })
                .error(placeHolder)
                .placeholder(placeHolder)
                .into(imgView);
    }

    /**
     * Loads a CDN image with corners rounded by rec pixels and a circular placeholder. Nothing
     * happens if the view, uri or context is missing. A failure at try 0 posts one retry with try
     * 1; a failure at try 1 leaves the error placeholder showing.
     */
    public void loadRoundImage(ImageView view, final String uri, int rec, final int loadTryNr) {
        if (view != null && StringUtil.isNotNullOrEmpty(uri) && mContext != null) {
            final String link = StorageUtil.getCdnLink(loadTryNr) + uri;
            final int[] finalLoadTryNr = {loadTryNr};
            Glide.with(mContext).load(link)
                    .timeout(TIMEOUT)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtil.d("mediaDownloadFailed", link);

                            if (finalLoadTryNr[0] < 1) {
                                new Handler(Looper.getMainLooper()).post(() -> loadRoundImage(view, uri, rec, ++finalLoadTryNr[0]));
                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            LogUtil.d("mediaSuccessfullyLoaded", link);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.placeholder_circle)
                    .error(R.drawable.placeholder_circle)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(rec)))
                    .into(view);
        }
    }

    /**
     * Loads a category icon from the CDN, or only the category placeholder when url is null or
     * empty. The link is built before that check, so an empty url just produces an unused link. A
     * failure at try 0 posts one retry with try 1.
     */
    public void loadItemIcon(ImageView imgView, final String url, final int loadTryNr) {
        final String link = StorageUtil.getCdnLink(loadTryNr) + url;
        final int[] finalLoadTryNr = {loadTryNr};
        GlideRequests request = GlideApp.with(mContext);

        if (StringUtil.isNotNullOrEmpty(url)) {
            request.load(link)
                    .error(R.drawable.category_icon_placeholder)
                    .placeholder(R.drawable.category_icon_placeholder)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtil.d("mediaDownloadFailed", link);
                            if (finalLoadTryNr[0] < 1) {
                                new Handler(Looper.getMainLooper()).post(() -> loadItemIcon(imgView, url, ++finalLoadTryNr[0]));
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            LogUtil.d("mediaSuccessfullyLoaded", link);
                            return false;
                        }
                    })
                    .into(imgView);
        } else {
            request.load(R.drawable.category_icon_placeholder).into(imgView);
        }
    }

    /**
     * Receives the decoded bitmap from downloadBitmapResource.
     */
    public interface ImageLoaderDownloadListener {
        void onDownloadBitmap(Bitmap bitmap);
    }

    /**
     * Fetches the CDN image as a Bitmap with submit(), so no view is involved and the result
     * reaches the caller only through onDownloadBitmap. Each failure is logged to both the
     * storage-error log and the group log, and a retry is posted only after a try-0 failure.
     */
    public void downloadBitmapResource(String url, int loadTryNr, ImageLoaderDownloadListener imageLoaderDownloadListener) {
        final String link = StorageUtil.getCdnLink(loadTryNr) + url;
        final int[] finalLoadTryNr = {loadTryNr};

        requestManager = Glide.with(mContext);

        requestManager.asBitmap().load(link).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (finalLoadTryNr[0] < 1) {
                    new Handler(Looper.getMainLooper()).post(() -> downloadBitmapResource(url, ++finalLoadTryNr[0], imageLoaderDownloadListener));
                }
                String errMsg = e != null ? e.getMessage() : "";
                // Uses the method parameter, so each record carries the try number and base of
                // this attempt, not the counter incremented for the retry.
                log.logStorageErrorToYandex("stickerNotFound", errMsg, "ShareSticker", loadTryNr, StorageUtil.getCdnLink(loadTryNr), link);
                log.logToOOKGroup("stickerNotFound", 5, link, null, errMsg, null);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                LogUtil.d("mediaSuccessfullyLoaded", link);
                if (requestManager != null) {
                    imageLoaderDownloadListener.onDownloadBitmap(resource);
                }
                // Returning true tells Glide the listener has handled the resource, so the
                // submitted target is not given it.
                return true;
            }
        }).submit();
    }

    /**
     * Delivery stops because onResourceReady checks this field before calling the listener; a
     * later downloadBitmapResource call sets it again.
     */
    public void stopDownloadRequest() {
        requestManager = null;
    }
}
