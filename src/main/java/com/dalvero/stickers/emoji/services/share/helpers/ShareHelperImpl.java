/*
 * Shows a bottom-sheet grid of share targets and launches the system chooser for the "other"
 * option, keeping the open dialog, its share intent and the caller's callback as shared state.
 * initShareDialog builds the dialog and hands the items to ShareItemAdapter. It then calls
 * setupShareDialog to wire the other button and show the dialog, and finally attaches dismissal
 * and network-loss listeners. startIntent counts postcard shares, logs the event, opens the
 * chooser and closes the dialog. setupShareDialog reads the dialog field before any null check, so
 * it depends on initShareDialog having created one.
 */
package com.dalvero.stickers.emoji.services.share.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil;
import com.dalvero.stickers.emoji.screens.share.ShareItem;
import com.dalvero.stickers.emoji.screens.share.ShareItemAdapter;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.download.DownloadService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareServiceCallback;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.List;

public class ShareHelperImpl implements ShareHelper {

    /**
     * Only one dialog is tracked; a new one replaces it once the previous one is no longer
     * showing.
     */
    private BottomSheetDialog dialog;
    /**
     * The intent from the last initShareDialog call that got past the showing check; the other
     * button reuses it.
     */
    private Intent intent;
    //whether share loading is in progress now
    private boolean isInProgressShareLoader = false;

    /**
     * Cleared after the other button is used, so the dismiss listener no longer has a callback to
     * notify.
     */
    private ShareServiceCallback shareServiceCallback;

    private final Context mContext;
    private final RemoteConfigService frcService;
    private final ActivityLogService log;
    private final DownloadService downloadService;

    public ShareHelperImpl(Context mContext, RemoteConfigService frcService, ActivityLogService log, DownloadService downloadService) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.log = log;
        this.downloadService = downloadService;
    }

    @Override
    public void initShareDialog(Intent intent,
                                Activity activity,
                                ShareService shareService,
                                MediaFile mediaFile,
                                ShareType shareType,
                                List<ShareItem> shareItems,
                                ShareServiceCallback shareDialogCallbackListener,
                                boolean needToShareTxt) {

        // Replaced even when the early return below keeps the old dialog open, so later events of
        // that dialog go to the newest caller.
        shareServiceCallback = shareDialogCallbackListener;
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        this.intent = intent;
        dialog = new BottomSheetDialog(activity);

        // The content container is passed only so the inflated root gets proper layout parameters;
        // attachToRoot is false because setContentView adds the view itself.
        dialog.setContentView(activity.getLayoutInflater()
                .inflate(R.layout.fragment_intent_chooser,
                        dialog.findViewById(android.R.id.content),
                        false)
        );

        RecyclerView recyclerView = dialog.findViewById(R.id.social_share);

        // Five columns per row: seven targets, for example, fill one row and two cells of the
        // next.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);

        // If the layout has no grid, the dialog is still shown, only without targets.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new ShareItemAdapter(
                    activity,
                    shareService,
                    intent,
                    needToShareTxt,
                    shareItems,
                    mediaFile,
                    shareType,
                    frcService,
                    log,
                    downloadService
            ));
        }

        // setupShareDialog shows the dialog; the listeners are attached after it, and both read
        // the dialog field set above.
        setupShareDialog(activity, shareType, shareDialogCallbackListener);
        setupShareDialogListeners();
    }

    private void setupShareDialogListeners(){
        // Any dismissal, whether by the user, startIntent, dismissShareDialog or network loss,
        // notifies the callback if it is still set and releases the network subscription from
        // NetworkListenerUtil.
        dialog.setOnDismissListener(dialogInterface -> {
            if (shareServiceCallback != null) {
                shareServiceCallback.onDialogDismissed();
            }
            NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
        });

        // On network loss the dialog is closed if still open; a failure while dismissing is
        // recorded rather than thrown.
        NetworkListenerUtil.onNetworkDisappears(() -> {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @Override
    public Intent initShareTxtIntent(String finalLinkForShare) {

        // A plain ACTION_SEND text intent with no target package, so the chooser decides which app
        // receives it.
        final Intent shareTxtIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareTxtIntent.setType("text/plain");
        shareTxtIntent.putExtra(android.content.Intent.EXTRA_TEXT, finalLinkForShare);

        return shareTxtIntent;
    }

    @Override
    public void setupShareDialog(Activity activity, ShareType shareType, ShareServiceCallback shareServiceCallback) {
        // The parameter shareServiceCallback shadows the field: the click handler notifies the
        // parameter, then clears the field that the dismiss listener reads.
        TextView dialogButtonOther = dialog.findViewById(R.id.button_other);
        if (dialogButtonOther != null) {
            StringUtil.setText(
                    TranslatesUtil.translate("other", mContext),
                    dialogButtonOther
            );

            dialogButtonOther.setOnClickListener(v -> {
                // Opens the system chooser with the stored intent; startIntent also dismisses this
                // dialog.
                startIntent(activity, intent, shareType.getActionType(), shareType);
                if (shareServiceCallback != null) {
                    shareServiceCallback.onDialogAppeared();
                    this.shareServiceCallback = null;
                }
            });
        }

        if (dialog != null) {
            try {
                // A finishing activity should not host a new window, so the dialog is not shown
                // then; otherwise the callback hears onDialogAppeared just before show().
                if (!activity.isFinishing()) {
                    if (shareServiceCallback != null) {
                        shareServiceCallback.onDialogAppeared();
                    }
                    dialog.show();
                }
            } catch (Exception e) {
                // A failed show() is reported to the user with a translated error and recorded,
                // not thrown.
                Toast.makeText(mContext, TranslatesUtil.translate("error_message", mContext), Toast.LENGTH_SHORT).show();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public boolean isInProgressShareLoader() {
        return isInProgressShareLoader;
    }

    @Override
    public void setInProgressShareLoader(boolean inProgressShareLoader) {
        isInProgressShareLoader = inProgressShareLoader;
    }

    @Override
    public void startIntent(Activity activity,
                            Intent intent,
                            String eventType,
                            ShareType shareType) {
        if (activity != null) {
            // Only postcard shares advance the sent counter; every type is logged below.
            if(shareType.equals(ShareType.POSTCARD)) {
                iterateSentPostcardOrSticker();
            }
            log.logToRemoteProviders(eventType);
            try {
                // The chooser title is a translated string; a launch failure is recorded, and the
                // dialog is still dismissed afterwards.
                activity.startActivity(
                        Intent.createChooser(intent, TranslatesUtil.translate("share_postcard_dialog_title", activity))
                );
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public void iterateSentPostcardOrSticker(){
        // Reads the stored count and writes it back incremented, so a stored 4 becomes 5.
        int counter = AppRatePreferenceUtil.getActualSentPostcards(mContext);
        AppRatePreferenceUtil.setActualSentPostcards(mContext, ++counter);
    }

    @Override
    public void dismissShareDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
