/*
 * Shows a popup about notification permissions and counts how often it has been displayed. One
 * instance is shared across the process, and each newInstance call points it at a new context and
 * callback. Creating the view increments a persisted display count, and the load event name
 * carries that count. The close button, the action button and cancelling each call the callback if
 * one is set, log their own event, and end the dialog. shouldAskPermissionsSecondTime allows
 * another showing once sent postcards reach 3 and app enters reach 2, for at most two displays in
 * total.
 */
package com.dalvero.stickers.emoji.screens.notifications_popup;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.NotificationPermissionsDialogBinding;
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class NotificationsPermissionsDialog extends BaseDialog<NotificationPermissionsDialogBinding> {

    public static final String TAG = NotificationsPermissionsDialog.class.getCanonicalName();
    /**
     * Minimum stored app-enter count before shouldAskPermissionsSecondTime returns true.
     */
    private static final int EXPECTED_APP_ENTERS = 2;
    /**
     * Minimum stored sent-postcard count for the same check.
     */
    private static final int EXPECTED_SENT_POSTCARDS = 3;

    private RequestNotificationPermissionsInterface permissionsInterface;
    /**
     * A single instance is kept for the life of the process. Each newInstance call replaces its
     * context and callback with the ones passed in.
     */
    private static NotificationsPermissionsDialog notificationsPermissionsDialog;

    /**
     * Instances built this way have no context or callback, so the null checks in setTranslates,
     * animateCloseButtonAppearance and every callback call cover that case.
     */
    public NotificationsPermissionsDialog() {}

    private NotificationsPermissionsDialog(Context context,
                                           RequestNotificationPermissionsInterface requestNotificationPermissions) {

        mContext = context;
        permissionsInterface = requestNotificationPermissions;
    }

    public static synchronized NotificationsPermissionsDialog newInstance(Context context,
                                                                          RequestNotificationPermissionsInterface requestNotificationPermissions) {

        // The first call creates the instance. Later calls overwrite both fields on that same
        // instance, so only the most recent caller's callback is invoked.
        if (notificationsPermissionsDialog == null) {

            notificationsPermissionsDialog = new NotificationsPermissionsDialog(context, requestNotificationPermissions);
        } else {

            notificationsPermissionsDialog.mContext = context;
            notificationsPermissionsDialog.permissionsInterface = requestNotificationPermissions;
        }
        return notificationsPermissionsDialog;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Applies the fixed dimension resources each time the dialog resumes.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._244sdp, R.dimen._252sdp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so a recreated view is counted as a new display.
        incrementDisplayCount();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Cancelling still routes to the permission request, the same as the two buttons, but it
        // logs a different event.
        if (permissionsInterface != null) {

            permissionsInterface.requestNotificationPermissions();
        }
        logService.logToRemoteProviders("NotificationsPopUp_background");

        super.onCancel(dialog);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.notification_permissions_dialog;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {

        return null;
    }

    @Override
    protected void initViewComponents() {

        setTranslates();

        animateCloseButtonAppearance();

        setClickListeners();
    }

    @Override
    protected String getOnLoadScreenEventName() {

        // Appends the stored count. For example, a stored count of 1 gives "NotificationsPopUp1".
        // With a null context the count reads as 0.
        return "NotificationsPopUp" + NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(mContext);
    }

    @Override
    protected int getThemeId() {

        return R.style.AlertDialogTheme;
    }

    @Override
    protected void setTranslates() {

        // Without a context the texts from the layout stay as they are.
        if (mContext == null) {

            return;
        }

        binding.notificationDialogTitle.setText(TranslatesUtil.translate("notification_permissions_dialog_title", mContext));
        binding.notificationDialogSubtitle.setText(TranslatesUtil.translate("notification_permissions_dialog_subtitle", mContext));
        binding.notificationDialogActionButton.setText(TranslatesUtil.translate("notification_permissions_dialog_action_button_title", mContext));
    }

    private void setClickListeners() {

        binding.notificationDialogClose.setOnClickListener(view -> {

            if (permissionsInterface != null) {

                permissionsInterface.requestNotificationPermissions();
            }
            logService.logToRemoteProviders("NotificationsPopUp_X");

            dismiss();
        });

        binding.notificationDialogActionButton.setOnClickListener(view -> {

            if (permissionsInterface != null) {

                permissionsInterface.requestNotificationPermissions();
            }
            logService.logToRemoteProviders("NotificationsPopUp_Good");

            dismiss();
        });
    }

    private void animateCloseButtonAppearance() {

        if (mContext == null) {

            return;
        }

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_close);
        // Delays the start of the close button's fade-in by 3000 ms after the view components are
        // set up.
        animation.setStartOffset(3000);
        binding.notificationDialogClose.startAnimation(animation);
    }

    private void incrementDisplayCount() {

        // A read followed by a write of count + 1. With a null context the read gives 0 and the
        // write is skipped, so nothing is stored.
        int count = NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(mContext);
        NotificationsPermissionsDialogPreferencesUtil.setDisplayedCount(mContext, count + 1);
    }

    /**
     * Example: 3 postcards, 2 enters and 1 prior display give true. A second display makes the
     * count 2, and the result becomes false. With a null context every count reads 0, so the
     * result is false.
     */
    public boolean shouldAskPermissionsSecondTime() {

        int sentPostcards = AppRatePreferenceUtil.getActualSentPostcards(mContext);
        int appEnters = AppRatePreferenceUtil.getActualAppEnters(mContext);
        int displayedCount = NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(mContext);

        return sentPostcards >= EXPECTED_SENT_POSTCARDS
                && appEnters >= EXPECTED_APP_ENTERS
                && displayedCount < 2;
    }

    /**
     * Implemented by the host to start the actual permission request. The dialog only decides when
     * to call it.
     */
    public interface RequestNotificationPermissionsInterface {

        void requestNotificationPermissions();
    }
}
