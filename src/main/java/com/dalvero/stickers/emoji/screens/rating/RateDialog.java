/*
 * Asks the user to rate the app and decides when to show that request again. One instance is kept
 * per process, holding the application context. shouldOpenDialog combines a click limit, a date
 * check and the postcard and app-enter thresholds from AppRatePreferenceUtil. The rate button
 * opens the store listing, the negative button opens an email chooser, and "later" only
 * reschedules. Each button and cancel run prepareShowPopUp, which moves the popup date forward,
 * raises the app-enter target and counts the response.
 */
package com.dalvero.stickers.emoji.screens.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.DialogRatingBinding;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class RateDialog extends BaseDialog<DialogRatingBinding> {

    public static final String TAG = "RATING";
    public static final int LIMIT_OPENS = 1;
    private static RateDialog rateDialogInstance;

    public RateDialog() {}

    private RateDialog(Context context) {

        // Keeps the application context rather than the caller's context.
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static synchronized RateDialog newInstance(Context context) {

        // Unlike the notification dialog, an existing instance keeps the context it was first
        // created with.
        if (rateDialogInstance == null) {

            rateDialogInstance = new RateDialog(context);
        }

        return rateDialogInstance;
    }

    @Override
    public void onResume() {

        super.onResume();

        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._270sdp, R.dimen._270sdp);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_rating;
    }

    @Override
    protected String getOnLoadScreenEventName() {

        return "ratePopupDialogOpen";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {

        return null;
    }

    @Override
    protected int getThemeId() {

        return R.style.AlertDialogTheme;
    }

    @Override
    public void setTranslates() {

        StringUtil.setText(
                TranslatesUtil.translate("rate_dialog_message", getContext()),
                binding.rateDialogMessage
        );

        StringUtil.setText(
                TranslatesUtil.translate("rating_dialog_negative", getContext()),
                binding.rateDialogNegative
        );

        StringUtil.setText(
                TranslatesUtil.translate("rating_dialog_positive", getContext()),
                binding.rateDialogPositive
        );
    }

    @Override
    protected void initViewComponents() {

        setTranslates();

        binding.rateDialogPositive.setOnClickListener(view -> {

            // Takes the context from the clicked view so that prepareShowPopUp and the preference
            // writes get a non-null context. This covers an instance made with the no-arg
            // constructor.
            mContext = binding.rateDialogPositive.getContext().getApplicationContext();
            prepareShowPopUp();

            try {

                // Tries the store app's market URI first. If no activity handles it, the web
                // listing is opened instead and the exception is recorded.
                Uri uri = Uri.parse("market://details?id=com.dalvero.stickers.emoji");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

            } catch (ActivityNotFoundException e) {

                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji")));
                CrashlyticsUtils.logException(e);
            }

            logService.logToRemoteProviders("ratingRateCLicked");
            dismiss();
        });

        binding.rateDialogNegative.setOnClickListener(view -> {

            mContext = binding.rateDialogNegative.getContext().getApplicationContext();
            prepareShowPopUp();
            redirectToEmail();

            logService.logToRemoteProviders("ratingFeedbackCLicked");
            dismiss();
        });

        binding.rateDialogLater.setOnClickListener(view -> {

            prepareShowPopUp();

            logService.logToRemoteProviders("ratingLaterClicked");
            dismiss();
        });
    }

    private void redirectToEmail() {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(
                "mailto:"+ Uri.encode("support@app-mail.example")
                        + "?subject=" + Uri.encode("App feedback")));
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    private int getExpectedAppEnters() {

        // Offset added to the current enter count when rescheduling: 5 in dev mode, 50 otherwise.
        return MainConfigs.isDevMode() ? 5 : 50;
    }

    private int getOpenPopupBufferDays() {
        // Buffer passed as days when storing the next popup date: 1 in dev mode, 30 otherwise.
        return MainConfigs.isDevMode() ? 1 : 30;
    }

    private void prepareShowPopUp() {

        // Writes under the same file and key that shouldOpenDialog later passes to isOverDate.
        PreferenceUtil.setOpenPopupDate(mContext, getOpenPopupBufferDays(), AppRatePreferenceUtil.PREF_FILE_NAME, AppRatePreferenceUtil.APP_RATE_POPUP_DATE_KEY);
        AppRatePreferenceUtil.setExpectedAppEnters(mContext, getExpectedAppEnters());
        AppRatePreferenceUtil.iterateAppRateClicks(mContext);
    }

    private boolean needToBeRated() {

        // With LIMIT_OPENS at 1, this is true for 0 or 1 recorded responses. After the second
        // response the counter is 2 and the dialog is no longer offered.
        return AppRatePreferenceUtil.getAppRateClicks(mContext) <= LIMIT_OPENS;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Cancelling is logged and rescheduled in the same way as pressing "later".
        super.onCancel(dialog);

        logService.logToRemoteProviders("ratingLaterClicked");
        prepareShowPopUp();
    }

    public boolean shouldOpenDialog() {

        // All four reads run before the short-circuit test below. Because of that,
        // getExpectedAppEnters may still write its target even when needToBeRated is false.
        int actualSentPostcards = AppRatePreferenceUtil.getActualSentPostcards(mContext);
        int expectedSentPostcards = AppRatePreferenceUtil.getExpectedSentPostcards(mContext);

        int actualAppEnters = AppRatePreferenceUtil.getActualAppEnters(mContext);
        int expectedAppEnters = AppRatePreferenceUtil.getExpectedAppEnters(mContext);

        // Example with default values: 2 sent postcards against the expected 2, and 3 enters
        // against the target of 3. Both thresholds pass, so the result depends on the click limit
        // and the date check.
        return needToBeRated()
                && PreferenceUtil.isOverDate(mContext, 3, AppRatePreferenceUtil.PREF_FILE_NAME, AppRatePreferenceUtil.APP_RATE_POPUP_DATE_KEY)
                && actualSentPostcards >= expectedSentPostcards
                && actualAppEnters >= expectedAppEnters;
    }
}
