/*
 * Asks the Play AppUpdateManager whether an immediate in-app update is available and reports the
 * answer to a Callback. execute starts the asynchronous lookup. The success or failure listener
 * then calls onPostExecute, which passes true only when an update is available and the immediate
 * type is allowed. The callback and context are held weakly, so a callback that has been collected
 * receives nothing.
 */
package com.dalvero.stickers.emoji.util.network;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.PreferenceUtil;

import java.lang.ref.WeakReference;

public class UpdateManager {

    /**
     * Weak references let the owner be collected while the Play task is still pending.
     */
    private final WeakReference<Callback> callback;
    private final WeakReference<Context> context;


    public UpdateManager(Callback callback, Context context) {
        this.callback = new WeakReference<>(callback);
        this.context = new WeakReference<>(context);
    }

    public void execute() {
        checkUpdateAvailability();
    }

    private void onPostExecute(boolean b) {
        Callback c = callback.get();
        if (c != null) {
            // In dev mode the Play result is replaced by the enableLowerReleaseVersion boolean
            // stored under common_pref_key.
            c.openUpdatePopup(MainConfigs.isDevMode()? PreferenceUtil.getBoolean(context.get(),"common_pref_key","enableLowerReleaseVersion") : b);
        }
    }

    private void checkUpdateAvailability() {
        // The context is read when the lookup starts, so execute has to run while the context is
        // still reachable.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context.get());
        Task<AppUpdateInfo> info = appUpdateManager.getAppUpdateInfo();
        info.addOnSuccessListener(appUpdateInfo -> {
            boolean isAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
            boolean isAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
            if (MainConfigs.isDevMode()) {
                LogUtil.d("UPDATE_AVAILABLE",String.format("Available: %s, IMMEDIATE: %s", isAvailable,isAllowed));
            }
            onPostExecute(isAvailable && isAllowed);
        });

        info.addOnFailureListener(e -> {
            if (MainConfigs.isDevMode()) {
                LogUtil.d("UPDATE_AVAILABLE","Status: Error, Message: " +e.getMessage());
            }
            // A failed lookup is reported as no update, except in dev mode, where the stored
            // preference decides.
            onPostExecute(false);

        });
    }


    public interface Callback{

        void openUpdatePopup(boolean isAll);

    }
}
