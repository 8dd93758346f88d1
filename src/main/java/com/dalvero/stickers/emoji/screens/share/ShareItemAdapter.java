/*
 * Shows share targets as a grid of icons and runs a share when one is tapped. Taps are debounced
 * through a 200 ms delayed runnable on a main-looper handler, and MainActivity shows a loading
 * state meanwhile. When the runnable fires, the default SMS app (when sharing media) gets a
 * downloaded thumbnail in a new ACTION_SEND intent. Other targets get the share rule set as the
 * type on the existing intent. The share runnable then records the count and date, sets the event
 * and calls share. share either launches through ShareService or starts a JPG download, and
 * storeFile completes that launch. The intent, event and pending runnable are adapter state shared
 * across taps.
 */
package com.dalvero.stickers.emoji.screens.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.databinding.ShareItemBinding;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.detail.FileLoaderProgressCallBack;
import com.dalvero.stickers.emoji.screens.detail.ImageDownloadCallback;
import com.dalvero.stickers.emoji.screens.detail.PostcardDownloader;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.io.File;
import java.util.List;

import kotlin.Unit;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder>
        implements ImageDownloadCallback, FileLoaderProgressCallBack {
    private final Activity activity;
    private final List<ShareItem> items;
    private final ShareService shareService;
    private final MediaFile mediaFile;
    private final ShareType shareType;
    private final String fileDir;
    private final RemoteConfigService frcService;
    private final ActivityLogService logService;
    private final DownloadService downloadService;
    private final boolean needToShareTxt;
    /**
     * Handler and runnable of the pending debounced tap. Both are null when nothing is waiting.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The intent being built for the current share. It starts as the same object as sourceIntent,
     * and setDataAndType, setPackage and putExtra change it in place.
     */
    private Intent intent;
    private final Intent sourceIntent;
    /**
     * Set just before share runs, because getEventAction reads it.
     */
    private String event;
    /**
     * The one in-flight JPG download. Starting a new one cancels the old one.
     */
    private PostcardDownloader postcardDownloader;

    public ShareItemAdapter(Activity activity,
                            ShareService shareService,
                            Intent intent,
                            boolean needToShareTxt,
                            List<ShareItem> items,
                            MediaFile mediaFile,
                            ShareType shareType,
                            RemoteConfigService frcService,
                            ActivityLogService logService,
                            DownloadService downloadService) {
        this.activity = activity;
        this.shareService = shareService;
        this.intent = intent;
        this.sourceIntent = intent;
        this.needToShareTxt = needToShareTxt;
        this.items = items;
        this.mediaFile = mediaFile;
        this.shareType = shareType;
        // The app's internal files directory, passed to PostcardDownloader.
        this.fileDir = activity.getApplicationContext().getFilesDir().getPath();
        this.frcService = frcService;
        this.logService = logService;
        this.downloadService = downloadService;
    }

    @NonNull
    @Override
    public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareItemViewHolder(ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Stops a second SMS thumbnail download from starting while one is running. It is cleared in
     * the share runnable, which runs after both success and failure.
     */
    private boolean isDownloadingMedia = false;

    @Override
    public void onBindViewHolder(@NonNull ShareItemViewHolder shareItemViewHolder, int position) {
        ImageView shareItemImage = shareItemViewHolder.binding.shareItemImage;
        final Context context = shareItemImage.getContext();
        final ShareItem shareItem = items.get(position);
        shareItemImage.setBackground(AppCompatResources.getDrawable(context, shareItem.getIcon()));
        shareItemViewHolder.binding.shareItemText.setText(shareItem.getTitle());
        // Each tap removes any pending runnable, so of several taps within 200 ms only the last
        // one runs.
        shareItemImage.setOnClickListener(view -> {
            if(null == handler)
                handler = new Handler(Looper.getMainLooper());
            if(null != runnable) {
                handler.removeCallbacks(runnable);
            }

            // The matching success state is set at the end of the share runnable.
            if (activity instanceof MainActivity)
                ((MainActivity) activity).setStateLayout(NetworkState.createLoadingState());

            runnable = () -> {
                // Restores the reference to the constructor's intent. The SMS path may have
                // replaced it, but changes made to that object on other paths stay on it.
                intent = sourceIntent;
                // Stats are recorded first. The event must be set before share, since
                // getEventAction builds the logged action from it.
                final Runnable share = () -> {
                    this.setShareData(shareItem);
                    this.event = shareItem.getEvent();
                    share(shareItem.getAppId());
                    isDownloadingMedia = false;
                    if (activity instanceof MainActivity)
                        ((MainActivity) activity).setStateLayout(NetworkState.createSuccessState());
                };

                // The thumbnail download only applies when sharing media, not text, to the default
                // SMS app.
                if (!needToShareTxt && isSmsPackage(shareItem)) {
                    // A tap during a running download does nothing further, and the loading state
                    // stays until that download's share finishes.
                    if (!isDownloadingMedia) {
                        isDownloadingMedia = true;
                        prepareIntentForSms(new DownloadCallBack() {
                            @Override
                            public void onSuccess(Uri uri) {
                                // A fresh ACTION_SEND replaces the reset intent. The read and
                                // write grants let the SMS app open the content URI, and the share
                                // rule becomes its MIME type.
                                intent = new Intent(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setDataAndType(uri, shareItem.getShareRule());
                                new Handler(Looper.getMainLooper()).post(share);
                            }
                            @Override
                            public void onFailed(int code, String message) {
                                // On failure the share still runs, using the unmodified source
                                // intent.
                                new Handler(Looper.getMainLooper()).post(share);
                            }
                        });
                    }
                } else {
                    // Keeps the intent's own data URI and only replaces its type with the share
                    // rule. Text shares and the generic target skip this.
                    if (!needToShareTxt && !shareItem.isOther()) {
                        Uri uri = this.intent.getData();
                        intent.setDataAndType(uri, shareItem.getShareRule());
                    }
                    new Handler(Looper.getMainLooper()).post(share);
                }

                // Cleared so the next tap creates a fresh handler and has nothing to remove.
                handler = null;
                runnable = null;
            };
            handler.postDelayed(runnable, 200);
        });
    }

    private void share(String appId) {
        // An empty id is passed as null, which makes setPackage lift the package restriction, so
        // any matching app can handle the "other" target.
        this.intent.setPackage(StringUtil.isNotNullOrEmpty(appId) ? appId : null);
        // On the JPG path nothing is launched here; storeFile launches the intent once the file
        // arrives.
        if(needToShareJpg(appId)) {
            shareJpg(() -> {});
            return;
        }

        shareService.startIntent(activity, this.intent, getEventAction(), shareType);
    }

    private void shareJpg(Runnable runnable) {
        // Only one postcard download is kept; a previous one is cancelled before it is replaced.
        if(postcardDownloader != null)
            postcardDownloader.cancel();

        // The adapter is passed twice, once for each callback interface it implements.
        postcardDownloader = new PostcardDownloader(fileDir,
                mediaFile.getJpgMediaFileUri(true).toString(),
                mediaFile.getJpgMediaFile(), this,
                this, logService);
        postcardDownloader.execute(runnable);
    }

    private boolean needToShareJpg(String appId) {
        // Every condition must hold: a non-empty app id, media and a file directory present, JPG
        // sharing enabled in remote config for this app, the "show_only_jpg" action not allowed,
        // and media that does not need video controls.
        return StringUtil.isNotNullOrEmpty(appId) && mediaFile != null
                && fileDir != null && frcService.shareJpgEnabled(appId)
                && !frcService.allowAction("show_only_jpg")
                && !mediaFile.needToShowVideoControlsCore();
    }

    /**
     * Progress is ignored.
     */
    @Override
    public void updateProgress(int progress) {

    }

    @Override
    public void storeFile(File file) {
        // A null file counts as a failed download and shows a translated error toast instead of
        // sharing.
        if(file != null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this.activity, "com.dalvero.stickers.emoji.fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // The type is fixed to "image/jpg" here and overrides the share rule set earlier.
            intent.setDataAndType(contentUri, "image/jpg");
            shareService.startIntent(this.activity, this.intent, getEventAction(), shareType);
        } else {
            UIUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", activity));
        }
    }

    private String getEventAction(){
        // The share type's action and the event joined by an underscore, for example action "send"
        // with event "sms" gives "send_sms".
        return shareType.getActionType() + "_" + this.event;
    }

    private void setShareData(ShareItem item){
        // Updates only the first item whose appId matches, and stops there.
        for (int i = 0; i < this.items.size(); i++) {
            ShareItem currentItem = this.items.get(i);
            if(currentItem.getAppId().equals(item.getAppId())) {
                currentItem.iterShareCount();
                currentItem.updateShareDate();
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    private boolean isSmsPackage(ShareItem item) {
        // The target counts as SMS when its app id equals the default SMS package reported by
        // ShareService.
        return item.getAppId().equals(this.shareService.getDefaultSmsPackage());
    }

    /**
     * prepareIntentForSms reports through this; a null media file gets onFailed with code 500
     * straight away.
     */
    interface DownloadCallBack {
        void onFailed(int code, String message);
        void onSuccess(Uri uri);
    }

    private void prepareIntentForSms(DownloadCallBack downloadCallBack) {
        if (mediaFile == null) {
            downloadCallBack.onFailed(500,
                    "Media file is null.");
            return;
        }
        // Downloads the media's thumbnail JPG. Each Kotlin lambda returns Unit.INSTANCE as its
        // function type requires; failure passes the HTTP status code and description on, and
        // progress is dropped.
        downloadService.download(mediaFile.getThumbJpgPath(), false, (httpStatus, description, tryAgain, hideLoader) -> {
            downloadCallBack.onFailed(httpStatus.getCode(), description);
            return Unit.INSTANCE;
        }, uri -> {
            downloadCallBack.onSuccess(uri);
            return Unit.INSTANCE;
        }, percent -> Unit.INSTANCE, 0);
    }
}
