/*
 * Loads the API configs on a background thread and feeds them back into MainActivity. execute
 * submits one loadConfigs job and shuts the executor down, so its thread ends after that job, and
 * cancel interrupts it through shutdownNow. A success, or a failure other than no network, leads
 * to setConfigs, which merges the configs into the remote defaults, stores them, applies the
 * language and calls MainActivity.initApp. All collaborators are held through weak references, so
 * a running task does not keep the activity alive.
 */
package com.dalvero.stickers.emoji.screens.main;

import androidx.annotation.NonNull;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;
import com.dalvero.stickers.emoji.util.ui.StateLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivityTasks {

    private final WeakReference<MainActivity> activity;
    private final WeakReference<ConfigRequest> configRequest;
    private final WeakReference<ActivityLogService> activityLogService;
    private final WeakReference<RemoteConfigService> frcService;
    private final WeakReference<ApiManager> apiManager;
    private ExecutorService executor;

    MainActivityTasks(@NonNull MainActivity mainActivity,
                             ConfigRequest configRequest,
                             ActivityLogService activityLogService,
                             RemoteConfigService frcService,
                             ApiManager apiManager) {
        this.activity = new WeakReference<>(mainActivity);
        this.configRequest = new WeakReference<>(configRequest);
        this.activityLogService = new WeakReference<>(activityLogService);
        this.frcService = new WeakReference<>(frcService);
        this.apiManager = new WeakReference<>(apiManager);
    }

    /**
     * The executor is shut down right after the job is submitted, so the job still runs but the
     * executor accepts no more work.
     */
    public void execute() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadConfigs(this.configRequest.get()));
        executor.shutdown();
    }

    /**
     * Does nothing before execute. Afterwards it interrupts the running load, if there is one.
     */
    public void cancel() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void loadConfigs(ConfigRequest configRequest) {
        if (configRequest != null) {
            // The endpoints are set before the request, so it uses the current API addresses.
            apiManager.get().setApiEndpoints();
            configRequest.getConfigs(new LoadInterface<ConfigData>() {
                @Override
                public void onSuccess(ConfigData res) {
                    setConfigs(res);
                }

                @Override
                public void onFails(NetworkState state) {
                    showError(state);
                    // Without a network the error state stays; otherwise continue with default configs
                    if (!state.isNoNetwork()) {
                        activityLogService.get().logToYandex("config_api_req_failed");
                        // Empty ConfigData lets the app start with default configs even after a
                        // failed request.
                        setConfigs(new ConfigData());
                    }
                }
            });
        } else {
            activityLogService.get().logToYandex("stateLayoutIsNull");
        }
    }

    /**
     * When the activity has been garbage collected, the event is logged instead and the app is not
     * initialized.
     */
    private void setConfigs(ConfigData res) {
        MainActivity mainActivity = getActivity();
        if (mainActivity != null) {
            frcService.get().updateDefaultValuesFromApiConfigs(res.getConfigs());
            ConfigUtil.setConfigData(mainActivity, res);
            activityLogService.get().logClearCache();
            TranslatesUtil.setupAppLanguage(mainActivity);
            mainActivity.initApp();
        } else {
            activityLogService.get().logToYandex("activityIsNull");
        }
    }

    private MainActivity getActivity() {
        return activity.get();
    }

    /**
     * Errors from setState are reported to Crashlytics and not thrown, so the failure path still
     * reaches the fallback configs.
     */
    private void showError(NetworkState networkState) {
        MainActivity mainActivity = getActivity();
        if (mainActivity != null) {
            StateLayout stateLayout = mainActivity.getStateLayout();
            if (stateLayout != null) {
                try {
                    stateLayout.setState(networkState);
                } catch (Exception ex) {
                    CrashlyticsUtils.logException(ex);
                }
            }
        }
    }
}
