/*
 * Answers connectivity queries from the ConnectivityManager's active network, and reports failed
 * or not-found page states as events to the activity log service.
 */
package com.dalvero.stickers.emoji.services.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelper;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

public class NetworkServiceImpl implements NetworkService {

    private final ConnectivityManager connManager;
    private final ErrorLogHelper errLogHelper;
    private final ActivityLogService logService;

    public NetworkServiceImpl(ConnectivityManager connManager, ErrorLogHelper errLogHelper, ActivityLogService logService) {
        this.connManager = connManager;
        this.errLogHelper = errLogHelper;
        this.logService = logService;
    }

    @Override
    public boolean isConnToNetwork() {
        // A null manager and a missing active network both count as not connected.
        NetworkInfo activeNetwork = connManager != null ? connManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void logError(NetworkState errState) {
        // Only FAILURE and NOT_FOUND states are logged; null states and all other states are
        // ignored.
        if (errState != null && (errState.getState().equals(State.FAILURE) || errState.getState().equals(State.NOT_FOUND))) {
            // Codes of 500 and above give errorPageOpened, and any lower code gives
            // error404PageOpened; for example 503 gives errorPageOpened and 404 gives
            // error404PageOpened.
            String eventName = errState.getCode().intValue() >= 500 ? "errorPageOpened" : "error404PageOpened";
            if (errState.needToLogErrState()) {
                logService.logToRemoteProviders(eventName);
            }
            // This second event is sent for codes of 500 and above even when needToLogErrState
            // returns false.
            if (errState.getCode().intValue() >= 500) {
                logService.logToYandex("errorOccurredOnAndroid");
            }
        }
    }
}
