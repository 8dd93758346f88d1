/*
 * Shows a popup built from a ForcedPopUpData object: translated title, message and button texts,
 * an optional image and an optional link button. newInstance hands out one shared instance and
 * stores the data in its arguments. initViewComponents reads the data back, fills the texts,
 * starts the image load and wires the buttons, so the arguments must be set before the view is
 * built. The image is loaded from a CDN base picked by a try index. One failure schedules a second
 * attempt with the next index. Each resume sets the dialog's size again.
 */
package com.dalvero.stickers.emoji.screens.forcedpopup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.ForcedPopupBinding;
import com.dalvero.stickers.emoji.net.models.ForcedPopUpData;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class ForcedDialog extends BaseDialog<ForcedPopupBinding> {

    private static final String FORCED_POPUP_DATA = "FORCED_POPUP_DATA";
    public static final String TAG = "FORCED";
    private ForcedPopUpData forcedPopUpData;
    /**
     * One instance shared by every newInstance call; being static, it lives as long as the class
     * is loaded.
     */
    private static ForcedDialog forcedDialog = null;

    /**
     * Synchronized so that parallel callers cannot create two instances. New data is written into
     * the arguments only while the dialog is not added. If it is already showing, the call returns
     * the same dialog with its earlier data, and the passed forcedPopUpData goes unused.
     */
    public synchronized static ForcedDialog newInstance(ForcedPopUpData forcedPopUpData) {
        if (forcedDialog == null) {
            forcedDialog = new ForcedDialog();
        }

        if (!forcedDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(FORCED_POPUP_DATA, forcedPopUpData);
            forcedDialog.setArguments(bundle);
        }
        return forcedDialog;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // This dialog has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forced_popup;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "forceDialogOpen";
    }

    @Override
    protected void initViewComponents() {

        if (getArguments() != null) {
            forcedPopUpData = (ForcedPopUpData) getArguments().getParcelable(FORCED_POPUP_DATA);
        }

        setTranslates();
        // The first attempt uses try index 0; loadImage raises it on failure.
        loadImage(forcedPopUpData.getImage(), 0);
        setupButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the size holds after the dialog is shown again. Both width and
        // height use the same dimension resource.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._280sdp);
    }

    private void setupButtons() {
        // With a null or empty link the positive button is hidden. Its click listener below is
        // still attached but cannot be reached.
        if (!StringUtil.isNotNullOrEmpty(forcedPopUpData.getLink())) {
            binding.forcedDialogPositive.setVisibility(View.GONE);
        }

        binding.forcedDialogPositive.setOnClickListener(view -> {
            // open runs before dismiss, while the fragment is still attached, because
            // startActivity on a fragment needs its host.
            open(forcedPopUpData.getLink());
            dismiss();
        });

        binding.close.setOnClickListener(view -> dismiss());
    }

    /**
     * Sends an ACTION_VIEW intent for the link and lets the system pick the app that handles the
     * URI. A null or empty link does nothing.
     */
    private void open(String appLink) {
        if (StringUtil.isNotNullOrEmpty(appLink)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(appLink));
            startActivity(browserIntent);
        }
    }

    @Override
    public void setTranslates() {
        // Each translation key maps to one view: the title, the message and the positive button's
        // label.
        StringUtil.setText(TranslatesUtil.translate("forced_popup_title", getContext()), binding.forcedDialogMessage1);
        StringUtil.setText(TranslatesUtil.translate("forced_popup_message", getContext()), binding.forcedDialogMessage2);
        StringUtil.setText(TranslatesUtil.translate("forced_popup_btn_text", getContext()), binding.forcedDialogPositive);

    }

    /**
     * The full link is the CDN base for this try index plus the image name. The bare name is kept
     * in url, so a retry builds its link from a fresh base instead of appending to the old link.
     */
    private void loadImage(String image, int loadTryNr) {
        if (StringUtil.isNotNullOrEmpty(image)) {
            final String link = StorageUtil.getCdnLink(loadTryNr) + image;
            final String url = image;

            // A one-element array lets the anonymous listener change a counter that a plain
            // captured local would not allow.
            final int[] finalLoadTryNr = {loadTryNr};

            Glide.with(binding.imageView.getContext())
                    .load(link)
                    .placeholder(R.drawable.placeholder_grey)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtil.d("mediaDownloadFailed", link);
                            // retry once with the next CDN link
                            if (finalLoadTryNr[0] < 1) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(() -> loadImage(url, ++finalLoadTryNr[0]));
                            }
                            // Returning false lets Glide go on with its own failure handling on
                            // the target. The same holds for the success branch below.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            LogUtil.d("mediaSuccessfullyLoaded", link);
                            return false;
                        }
                    })
                    .into(binding.imageView);
        } else {
            // With no image name, the image view is removed from the layout and the dialog shows
            // only text.
            binding.imageView.setVisibility(View.GONE);
        }
    }

}
