/*
 * Drives the sticker-pack screen's add-to-WhatsApp flow and its analytics. addStickers checks that
 * WhatsApp is usable and refuses a second request while the view shows progress. It then hands the
 * pack, activity, fragment and dialog manager to StickersService, and cancelAddingTask asks the
 * same service to stop. The log methods turn each outcome (attempt, success, cancel, failed
 * install, missing WhatsApp, null inputs, not whitelisted) into a named event for
 * ActivityLogService, usually picking a Free or NotFree name from checkIsFree and sending the pack
 * id, or "unknown" for a null pack. showStickersPopUp opens the instruction dialog once a pack is
 * added, and setupNativeBackButton routes the back key to the view.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.mvp;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.screens.stickerpopup.StickerInstructionDialog;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.stickers.StickersService;
import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class StickersPackPresenter extends BasePresenter<StickersPackView> {


    private final StickersService stickersService;
    private final NetworkService networkService;
    private final Context mContext;
    private final DialogManager dialogManager;
    private final ActivityLogService logService;
    /**
     * Sent as the IDENTIFIER value by the pack-null branches, so those events still carry an
     * identifier.
     */
    private static final String UNKNOWN_FIELD = "unknown";
    public StickersPackPresenter(StickersService stickersService,
                                 NetworkService networkService,
                                 Context mContext,
                                 DialogManager dialogManager,
                                 ActivityLogService logService) {
        this.stickersService = stickersService;
        this.networkService = networkService;
        this.mContext = mContext;
        this.dialogManager = dialogManager;
        this.logService = logService;
    }


    /**
     * Starts the add with no WhatsApp or progress check of its own; addStickers is the entry point
     * that applies both.
     */
    public void addStickersToWhatsApp(final NavigationCallback router,
                                      @NonNull StickersPack stickersPack,
                                      Activity activity,
                                      Fragment fragment) {
        stickersService.addToWhatsApp(router, stickersPack, activity, fragment, dialogManager);
    }


    public void addStickers(NavigationCallback router, StickersPack stickersPack, FragmentActivity activity, Fragment fragment) {
        // Without a usable WhatsApp the user gets a translated update prompt as an error toast and
        // no add is started, so the progress indicator is not shown for this case.
        if (!WhatsAppUtil.checkWhatsApp(activity)) {
            stickersService.showToastFromBackground(TranslatesUtil.translate("add_pack_fail_prompt_update_whatsapp", mContext), R.drawable.error_smile, activity);
            return;
        }


        // With no attached view nothing is started. The progress flag works as a busy lock: a
        // second tap while it is visible is ignored, which avoids a duplicate add request.
        if (view != null) {
            if (!view.isProgressVisible()) {
                addStickersToWhatsApp(router, stickersPack, activity, fragment);
                // Set after the service call returns; setProgressInvisible is not called in this
                // presenter, so the view must clear the flag before a later add is accepted.
                view.setProgressVisible();
            }

        }
    }

    public void logTryAddStickersPack(StickersPack stickersPack, Activity activity) {
        // The WhatsApp check comes first, so a missing WhatsApp is logged as a NoWhatsApp failure
        // even for a null pack; with WhatsApp present, a null pack logs nothing.
        if (!WhatsAppUtil.checkWhatsApp(activity)) {
            logAddStickersPackOnWhatsAppNotInstalled(stickersPack);
            return;
        }


        if (stickersPack != null) {
            logService.logToRemoteProviders(stickersPack.checkIsFree() ? "tryAddFreeStickersPack" : "tryAddNotFreeStickersPack",
                    "IDENTIFIER",
                    stickersPack.getId());
        }
    }

    /**
     * True when the stickerInstruction preference has stickerInstructionChecked set, which stops
     * the instruction popup from opening.
     */
    private boolean isHiddenForever() {
        return PreferenceUtil.getBoolean(mContext, "stickerInstruction", "stickerInstructionChecked");
    }


    public void setupNativeBackButton(View decorView) {
        if (decorView != null) {
            decorView.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of the back key is consumed, so back runs once per press;
                // key-up and all other keys return false and keep their default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    view.backClick();
                    return true;
                }

                return false;
            });
        }
    }

    public void logAddStickersPack(StickersPack stickersPack) {
        if (stickersPack != null) {

            logService.logToRemoteProviders(stickersPack.checkIsFree() ? "successAddFreeStickersPack" : "successAddNotFreeStickersPack",
                    "IDENTIFIER",
                    stickersPack.getId());
        }


    }

    public void showStickersPopUp(final FragmentActivity activity, StickersPack stickersPack) {

        // All five conditions must hold and are checked left to right: the null checks come before
        // getId, and the preference read comes before the WhatsApp and network queries. Example: a
        // pack already added while there is no network shows nothing.
        if (activity != null
                && stickersPack != null
                && !isHiddenForever()
                && WhatsAppUtil.isStickersPackAdded(activity, stickersPack.getId()) && networkService.isConnToNetwork()) {
            dialogManager.openPopup(activity.getSupportFragmentManager(),
                    StickerInstructionDialog.newInstance(stickersPack.getTitle()),
                    "StickerInstruction");
        }
    }

    public void cancelAddingTask() {
        stickersService.cancelAddingStickersPack();
    }

    private void logAddStickersPackOnSuccessWhenNullActivity(StickersPack stickersPack) {

        String identification;
        String failedAdd;
        if (stickersPack != null) {
            identification = stickersPack.getId();
            failedAdd = stickersPack.checkIsFree() ? "failedAddFreeStickersPackWithNullActivity" : "failedAddNotFreeStickersPackWithNullActivity";
        } else {
            identification = UNKNOWN_FIELD;
            failedAdd = "failedAddStickersPackWithNullActivity";
        }
        logService.logToRemoteProviders(failedAdd,
                "IDENTIFIER",
                identification);
    }

    /**
     * The two checks are independent: with both pack and activity null, two events are sent,
     * failedAddStickersPackWithNullPack and failedAddStickersPackWithNullActivity with identifier
     * unknown.
     */
    public void logAddStickersPackOnSuccessWhenNull(StickersPack stickersPack, Activity activity) {
        if (stickersPack == null) {
            logService.logToRemoteProviders("failedAddStickersPackWithNullPack");
        }
        if (activity == null) {
            logAddStickersPackOnSuccessWhenNullActivity(stickersPack);
        }
    }

    public void logAddStickersPackOnSuccessWhenNotWhiteListed(StickersPack stickersPack) {
        String identification;

        String failedAdd;
        if (stickersPack != null) {
            identification = stickersPack.getId();
            failedAdd = stickersPack.checkIsFree() ? "failedAddFreeStickersPackWithNotWhitelisted" : "failedAddNotFreeStickersPackWithNotWhitelisted";
        } else {
            identification = UNKNOWN_FIELD;

            failedAdd = "failedAddStickersPackWithNotWhitelisted";
        }
        logService.logToRemoteProviders(failedAdd,
                "IDENTIFIER",
                identification);
    }

    /**
     * Unlike the other loggers, this one also forwards the error message by sending the same event
     * name and identifier to logToOOKGroup.
     */
    public void logAddStickersPackOnFailedInstall(StickersPack stickersPack, String errorMessage) {
        String identification;
        String failedAdd;
        if (stickersPack != null) {
            identification = stickersPack.getId();

            if (stickersPack.checkIsFree()) {
                failedAdd = "failedAddFreeStickersPack";
            } else {
                failedAdd = "failedAddNotFreeStickersPack";
            }
        } else {
            identification = UNKNOWN_FIELD;
            failedAdd = "failedAddStickersPackOnPackNull";
        }
        logService.logToRemoteProviders(failedAdd,
                "IDENTIFIER",
                identification);
        logToOOKGroup(failedAdd, identification, errorMessage);
    }

    private void logToOOKGroup(String failedAdd, String identification, String errorMessage) {
        JSONObject value = new JSONObject();
        // If putting the message fails, the exception is recorded and the event is still sent with
        // the JSON object as it stands.
        try {
            value.put("errorMsg", errorMessage);
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        // Grouped under WhatsAppFailed, with the event name in the third argument, the pack
        // identifier in the fifth and the error JSON last.
        logService.logToOOKGroup("WhatsAppFailed",
                null,
                failedAdd,
                null,
                identification,
                value);
    }

    /**
     * Same naming scheme as the failure loggers: Free or NotFree from checkIsFree, or an
     * OnPackNull name with identifier unknown.
     */
    public void logAddStickersPackOnCancel(StickersPack stickersPack) {
        String identification;
        String canceledAdd;
        if (stickersPack != null) {
            identification = stickersPack.getId();
            canceledAdd = stickersPack.checkIsFree() ? "canceledAddFreeStickersPack" : "canceledAddNotFreeStickersPack";
        } else {
            identification = UNKNOWN_FIELD;
            canceledAdd = "canceledAddStickersPackOnPackNull";
        }
        logService.logToRemoteProviders(canceledAdd,
                "IDENTIFIER",
                identification);
    }


    /**
     * Called only from logTryAddStickersPack when WhatsApp is missing; a null pack gets its own
     * event name with identifier unknown.
     */
    private void logAddStickersPackOnWhatsAppNotInstalled(StickersPack stickersPack) {
        String identification;
        String failedAdd;
        if (stickersPack != null) {
            identification = stickersPack.getId();
            failedAdd = stickersPack.checkIsFree() ? "failedAddFreeStickersPackNoWhatsApp" : "failedAddNotFreeStickersPackNoWhatsApp";
        } else {
            identification = UNKNOWN_FIELD;
            failedAdd = "failedAddNotFreeStickersPackNoWhatsAppOnPackNull";
        }
        logService.logToRemoteProviders(failedAdd,
                "IDENTIFIER",
                identification);
    }
}
