/*
 * Dialog that offers an app update. Its message and two buttons are filled from translated
 * strings. Accepting opens the store listing; declining, or cancelling the dialog, closes it. All
 * three paths raise a stored cancel counter through UpdatePopupPreferencesUtil and record a popup
 * date whose argument depends on that count. Both button paths also send an analytics event
 * through logService.
 */
package com.dalvero.stickers.emoji.screens.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.DialogUpdateBinding;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class UpdatePopupDialog extends BaseDialog<DialogUpdateBinding> {

    public static final String TAG = "UPDATE";

    public UpdatePopupDialog() {
    }

    private UpdatePopupDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns a new instance that keeps the Context passed in.
     */
    public static synchronized UpdatePopupDialog newInstance(Context mContext) {
        return new UpdatePopupDialog(mContext);
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        binding.updateDialogPositive.setOnClickListener(view -> {
            // Takes the Context from the clicked button rather than relying on the one given to
            // newInstance, so the preference writes below always have a live Context.
            mContext = binding.updateDialogPositive.getContext();
            // Accepting counts the same as declining: the counter goes up on every button path.
            setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(mContext), mContext);
            logService.logToRemoteProviders("acceptUpdateVersion");
            goToPlayStore();
            dismiss();
        });
        binding.updateDialogNegative.setOnClickListener(view -> {
            mContext = binding.updateDialogNegative.getContext();
            setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(mContext), mContext);
            logService.logToRemoteProviders("declineUpdateVersion");
            dismiss();
        });
    }

    @NonNull
    @Override
    protected String getOnLoadScreenEventName() {
        return "updateDialogOpen";
    }

    @Override
    protected void setTranslates() {
        if (getContext() != null) {
            String translation = TranslatesUtil.translate("update_pop_up_text", getContext());
            binding.updateDialogMessage.setText(translation);
            binding.updateDialogNegative.setText(TranslatesUtil.translate("rate_dialog_update_later", getContext()));
            binding.updateDialogPositive.setText(TranslatesUtil.translate("reload", getContext()));
        }
    }

    /**
     * Increments the count and stores it, then records the popup date with 1 for the first time
     * (stored 0 becomes 1) and 2 for every later time (stored 1 becomes 2, and so on).
     */
    private void setCancelCount(long cancelCount, Context mContext) {
        cancelCount++;
        UpdatePopupPreferencesUtil.setCancelCount(mContext, cancelCount);
        PreferenceUtil.setOpenPopupDate(mContext, cancelCount <= 1 ? 1 : 2, UpdatePopupPreferencesUtil.UPDATE_POPUP_PREF, UpdatePopupPreferencesUtil.UPDATE_POPUP_DATE_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    /**
     * Used only by onCancel; it uses the stored mContext, which newInstance sets and button clicks
     * refresh.
     */
    private void setUpdatePopUpLaterButton() {
        setCancelCount(UpdatePopupPreferencesUtil.getCancelCount(mContext), mContext);
        dismiss();
    }

    /**
     * Runs when the dialog is cancelled, for example by back press, rather than closed by a
     * button, so that path also raises the counter.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        setUpdatePopUpLaterButton();
    }

    /**
     * No presenter: the dialog handles its own clicks and preference writes.
     */
    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    /**
     * Opens the store listing with an ACTION_VIEW intent. If no activity can handle it, it shows a
     * translated toast and reports the exception to Crashlytics instead of crashing.
     */
    private void goToPlayStore() {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, TranslatesUtil.translate("update_fallback_message", getContext()), Toast.LENGTH_SHORT).show();
            CrashlyticsUtils.logException(e);
        }

    }

    /**
     * Re-applies the fixed size on every resume, since the dialog window exists only once the
     * dialog is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._270sdp, R.dimen._270sdp);
    }

}
