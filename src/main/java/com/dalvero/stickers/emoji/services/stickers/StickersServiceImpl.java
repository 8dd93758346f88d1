/*
 * Carries out the app-side steps of adding a sticker pack to WhatsApp. It styles the add button
 * and the pack card, hands free packs to DownloadHelper, shows custom long toasts and writes
 * shareable JPEG copies of bitmaps to the cache. currentDetailPack is the only pack state:
 * setCurrentDetailPack must run before setBtnAddStickers, which does nothing while it is null. The
 * toast field is shared between calls, so a new toast is built only when
 * StickersUtil.isToastNotRunning accepts the previous one.
 */
package com.dalvero.stickers.emoji.services.stickers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.WorkerThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.stickers.helpers.DownloadHelper;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersUtil;
import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.date.DateUtils;
import com.dalvero.stickers.emoji.util.ui.UIUtil;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickersServiceImpl implements StickersService {

    /**
     * Runs the downloads and their cancellation; addToWhatsApp and cancelAddingStickersPack
     * delegate to it.
     */
    private final DownloadHelper downloadHelper;
    /**
     * Last toast built. It is null until the first showToastFromBackground task runs on the UI
     * thread, then replaced by each new toast.
     */
    private Toast toast = null;

    /**
     * Pack whose detail view is open; only setBtnAddStickers reads it.
     */
    private StickersPack currentDetailPack;

    public StickersServiceImpl(DownloadHelper downloadHelper) {
        this.downloadHelper = downloadHelper;
    }

    @Override
    public void setCurrentDetailPack(StickersPack currentDetailPack) {
        this.currentDetailPack = currentDetailPack;
    }

    @Override
    public void cancelAddingStickersPack() {
        downloadHelper.cancelDownload();
    }

    @Override
    public void addToWhatsApp(NavigationCallback router, StickersPack stickersPack, Activity activity, Fragment fragment, DialogManager dialogManager) {
        // If WhatsAppUtil.checkWhatsApp fails, nothing is downloaded and an update prompt toast is
        // shown. A free pack starts the download and logs addFreePackClick, while a non-free pack
        // only logs addNotFreePackClick.
        if (WhatsAppUtil.checkWhatsApp(activity)) {
            if (StickersUtil.isFree(stickersPack)) {
                downloadHelper.downloadStickersPack(dialogManager, stickersPack, activity, fragment);
                YandexMetrica.reportEvent("addFreePackClick");
            } else {
                YandexMetrica.reportEvent("addNotFreePackClick");
            }
        } else {
            showToastFromBackground(TranslatesUtil.translate("add_pack_fail_prompt_update_whatsapp", activity), R.drawable.error_smile, activity);
        }
    }

    @Override
    public void showToastFromBackground(String toastText, @DrawableRes int icon, Activity activity) {
        // The check runs on the calling thread, but the toast is built and shown on the UI thread,
        // so callers may be on a background thread. The toast field is assigned later, inside that
        // UI-thread task.
        if (StickersUtil.isToastNotRunning(toast)) {
            activity.runOnUiThread(() -> {
                toast = new Toast(activity);
                // FILL_HORIZONTAL stretches the layout from UIUtil.getToastLayout across the
                // screen width.
                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(UIUtil.getToastLayout(toastText, icon, activity));
                toast.show();
            });
        }
    }

    @Override
    public void setBtnAddStickers(TextView btnAddStickers, ConstraintLayout btnAddStickersLayout, ImageView image, View shadowView, View bottomDivider, Context context) {
        // A null context, any null view or an unset currentDetailPack makes the call a no-op and
        // leaves the button as it was.
        if (context != null && btnAddStickers != null && btnAddStickersLayout != null && image != null &&
                currentDetailPack != null && shadowView != null && bottomDivider != null) {
            // Added state: the pack id is whitelisted and WhatsApp passes the check. The button
            // turns white and disabled, hides its icon and shows sticker_pack_added, with the
            // shadow and divider visible.
            if (WhatsAppUtil.isWhitelisted(context, currentDetailPack.getId()) &&
                    WhatsAppUtil.checkWhatsApp(context)) {
                btnAddStickersLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                btnAddStickersLayout.setEnabled(false);
                image.setVisibility(View.GONE);
                btnAddStickers.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                btnAddStickers.setText(TranslatesUtil.translate("sticker_pack_added", context));
                shadowView.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
            } else {
                // Not added: the shadow and divider are hidden. Both branches below enable the
                // button with the primary colour and the add_to_whatsapp text, and differ only in
                // the icon: the premium logo for paid packs, the WhatsApp image for free ones.
                shadowView.setVisibility(View.GONE);
                bottomDivider.setVisibility(View.GONE);
                if (!StickersUtil.isFree(currentDetailPack)) {
                    image.setVisibility(View.VISIBLE);
                    btnAddStickersLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    image.setImageResource(R.drawable.whatsapp_premium_logo);
                    btnAddStickers.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    btnAddStickersLayout.setEnabled(true);
                    btnAddStickers.setText(TranslatesUtil.translate("add_to_whatsapp", context));
                } else {
                    image.setVisibility(View.VISIBLE);
                    btnAddStickersLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    image.setImageResource(R.drawable.whatsapp_img);
                    btnAddStickers.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    btnAddStickers.setText(TranslatesUtil.translate("add_to_whatsapp", context));
                    btnAddStickersLayout.setEnabled(true);
                }
            }

        }
    }

    @Override
    public void setStringPaymentStatic(TextView tvPaymentPrompt, ConstraintLayout packageCardLayout, StickersPack stickersPack, Context context, ImageView premiumImgTextView) {
        // Each view is used directly with no null check, so callers must pass non-null views. Free
        // packs show the title_free text and the standard card background; other packs show the
        // premium image and the other background.
        if (StickersUtil.isFree(stickersPack)) {
            StringUtil.setText(TranslatesUtil.translate("title_free", context), tvPaymentPrompt);
            premiumImgTextView.setVisibility(View.GONE);
            tvPaymentPrompt.setVisibility(View.VISIBLE);
            packageCardLayout.setBackgroundResource(R.drawable.background_sticker_pack);
        } else {
            premiumImgTextView.setVisibility(View.VISIBLE);
            tvPaymentPrompt.setVisibility(View.GONE);
            packageCardLayout.setBackgroundResource(R.drawable.wip_stickers_pack_bg);
        }
    }

    @Override
    public boolean isNew(StickersPack pack) {
        // A null pack counts as not new.
        return pack != null && pack.getIsNew();
    }

    @Override
    @WorkerThread
    public File saveImage(Bitmap bitmap, Context context) {
        // A null context returns null without touching storage.
        if (context == null) {
            return null;
        }
        // Files go to a share_sticker folder in the app cache dir. The result of mkdirs is not
        // checked, so an existing folder is simply reused.
        File imagePath = new File(context.getCacheDir(),"share_sticker");
        File newFile = null;
        try {
            imagePath.mkdirs();
            // The name is sticker_share_ + DateUtils.getTimestampDate() + .jpg.
            newFile = new File(imagePath, "sticker_share_" + DateUtils.getTimestampDate() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(newFile)) {
                // JPEG at quality 100. try-with-resources closes the stream after the flush, and
                // also when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            }
        } catch (IOException e) {
            // On IOException the error is only logged and newFile is still returned; it may point
            // to a missing or partial file.
            LogUtil.logException(e);
        }
        return newFile;
    }
}
