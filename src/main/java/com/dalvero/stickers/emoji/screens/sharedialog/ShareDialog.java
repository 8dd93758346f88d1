/*
 * Shows a share dialog with a preview image of a media file and a five-column grid of share
 * targets. newInstance packs the file URI, media file, file type, image file and share type into
 * the arguments, and onAttach copies them into fields. initViewComponents then attaches the
 * presenter, calls shareService.iterateSentPostcardOrSticker, loads the preview and builds the
 * grid from those fields. onStop and onResume together let RemoteConfigService close the dialog
 * when it comes back into view.
 */
package com.dalvero.stickers.emoji.screens.sharedialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.databinding.FragmentShareBinding;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.share.ShareItem;
import com.dalvero.stickers.emoji.screens.share.ShareItemAdapter;
import com.dalvero.stickers.emoji.screens.sharedialog.mvp.SharePresenter;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.services.share.helpers.GetShareElementsHelper;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ShareDialog extends BaseDialog<FragmentShareBinding> implements ShareView {
    public static final String TAG = "ShareDialog";

    /**
     * Argument keys that newInstance writes and onAttach reads; if one side is renamed alone, the
     * matching field stays null.
     */
    private static final String ACTION_KEY = "actionKey";
    private static final String POSTCARD_URI_KEY = "postcardUriKey";
    private static final String IMG_FILE_KEY = "imgFileKey";
    private static final String POSTCARD_FILE_TYPE_KEY = "postcardFileTypeKey";
    private static final String POSTCARD_MEDIA_FILE_KEY = "postcardMediaFileKey";

    @Inject SharePresenter presenter;
    @Inject ShareService shareService;
    @Inject GetShareElementsHelper helperElements;
    @Inject ImageLoader imageLoader;
    @Inject RemoteConfigService frcService;
    @Inject DownloadService downloadService;
    private Uri fileUri;
    private File imageFile;
    private String fileType;
    private MediaFile mediaFile;
    /**
     * Set in onStop and checked in onResume; it stays true until a resume actually dismisses the
     * dialog.
     */
    private boolean wasOpen = false;

    private ShareType shareType;
    /**
     * Holds the last instance made by newInstance; each call replaces it.
     */
    private static ShareDialog dialog;

    /**
     * A Bundle accepts null for any of these, but loadImage dereferences mediaFile, and also
     * imageFile when no video controls are needed.
     */
    public static ShareDialog newInstance(Uri file, MediaFile mediaFile,
                                          String type, File imgFile, ShareType shareType) {
        dialog = new ShareDialog();
        if (!dialog.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelable(POSTCARD_MEDIA_FILE_KEY, mediaFile);
            args.putString(POSTCARD_FILE_TYPE_KEY, type);
            args.putSerializable(ACTION_KEY, shareType);
            args.putParcelable(POSTCARD_URI_KEY, file);
            args.putSerializable(IMG_FILE_KEY, imgFile);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments every field stays null, and loadImage would then fail on mediaFile.
        if ((getArguments() != null)) {
            fileUri = getArguments().getParcelable(POSTCARD_URI_KEY);
            fileType = getArguments().getString(POSTCARD_FILE_TYPE_KEY);
            shareType = (ShareType) getArguments().getSerializable(ACTION_KEY);
            mediaFile = getArguments().getParcelable(POSTCARD_MEDIA_FILE_KEY);
            imageFile = (File) getArguments().getSerializable(IMG_FILE_KEY);
        }
    }

    /**
     * Chooses the preview source. It uses the local image file when mediaFile reports no video
     * controls. Otherwise it uses SharePresenter.getUriFile, which returns the media file's own
     * GIF or JPG URI when fileUri is null.
     */
    private void loadImage() {
        int radius[] = {0};

        if (!mediaFile.needToShowVideoControlsCore()) {
            imageLoader.loadThumbsImg(
                    binding.postcardImage,
                    imageFile.getPath(),
                    null,
                    radius,
                    R.color.placeholder_color,
                    TAG);
        } else {
            imageLoader.loadThumbsImg(
                    binding.postcardImage,
                    presenter.getUriFile(fileUri, mediaFile).toString(),
                    null,
                    radius,
                    R.color.placeholder_color,
                    TAG);
        }
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openShareDialog";
    }

    @Override
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        presenter.attach(this);
        shareService.iterateSentPostcardOrSticker();
        loadImage();

        binding.closeLayout.setOnClickListener(view -> dismissAllowingStateLoss());

        initRecyclerView();
        setTranslates();
    }

    private void initRecyclerView() {
        // With no activity there is nothing to build the adapter with, so the grid is left without
        // an adapter.
        if (getActivity() == null) return;
        // The adapter gets this single prebuilt intent together with the full share element list;
        // logService is the one BaseDialog holds.
        Intent shareIntent = shareService.initSharePostcardIntent(fileUri, fileType, mediaFile);
        List<ShareItem> shareElements = shareService.getShareElements(true);
        // Five columns: for example, ten share elements fill two rows.
        binding.socialShare.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.socialShare.setAdapter(
                new ShareItemAdapter(getActivity(), shareService, shareIntent, false, shareElements,
                        mediaFile, shareType, frcService,
                        logService, downloadService));
    }


    @Override
    protected void setTranslates() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected SharePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the dialog has been stopped, every resume asks RemoteConfigService whether to close
        // it. If that is not allowed, wasOpen stays true and the check repeats on the next resume.
        if (wasOpen) {
            if(frcService.allowAction("close_share_view")) {
                dismissAllowingStateLoss();
                wasOpen = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        wasOpen = true;
    }
}
