/*
 * Listens for connectivity-change broadcasts for one Activity and switches its StateLayout between
 * a no-network state and a refreshed view. registerReceiver first unregisters any earlier
 * receiver, then builds a new filter and receiver and registers it, so the field holds only the
 * latest one. The needToRestart flag records a lost connection so that the refresh runs once when
 * the connection returns. Layout updates are skipped while MainActivity reports the app as paused.
 */
package com.dalvero.stickers.emoji.services.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.StateLayout;

public class NetworkReceiverServiceImpl implements NetworkReceiverService {

    private static final String CONN_CHANGE_OPT = "android.net.conn.CONNECTIVITY_CHANGE";
    private BroadcastReceiver receiver;
    /**
     * Shared by every receiver this instance creates: set when a broadcast finds no connection,
     * and cleared only after a refresh on reconnection.
     */
    private boolean needToRestart = false;
    private IntentFilter intentFilter;
    private final NetworkService networkService;

    public NetworkReceiverServiceImpl(NetworkService networkService) {
        this.networkService = networkService;
    }

    @Override
    public void registerReceiver(StateLayout stateLayout, Activity activity) {
        if (activity == null || stateLayout == null) {
            return;
        }
        // Unregistering first matters because the field is overwritten next, and the old receiver
        // would otherwise stay registered with no way to remove it.
        unregisterReceiver(activity);
        initIntentFilter();
        initReceiver(activity, stateLayout);
        if (receiver != null && intentFilter != null) {
            try {
                activity.registerReceiver(receiver, intentFilter);
            } catch (IllegalArgumentException exception) {
                LogUtil.logException(exception);
            }
        }
    }

    @Override
    public void unregisterReceiver(Activity activity) {
        if (activity != null && receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (Exception exception) {
                LogUtil.logException(exception);
            }
        }
    }

    private void initReceiver(Activity activity, StateLayout layout) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    if (networkService.isConnToNetwork()) {
                        // If the app is paused when the connection returns, the flag stays set, so
                        // a later connected broadcast still refreshes the layout.
                        if (needToRestart && !MainActivity.isAppPaused()) {
                            setInternetConnState(true, layout, activity);
                            needToRestart = false;
                        }
                    } else {
                        if (!MainActivity.isAppPaused()) {
                            setInternetConnState(false, layout, activity);
                        }
                        needToRestart = true;
                    }
                }
            }
        };
    }

    private void initIntentFilter() {
        intentFilter = new IntentFilter(CONN_CHANGE_OPT);
        intentFilter.addAction(CONN_CHANGE_OPT);
    }

    private void setInternetConnState(boolean connState, StateLayout layout, Activity activity) {
        if (activity == null || layout == null) {
            return;
        }
        if (connState) {
            layout.refresh();
        } else {
            layout.setState(NetworkState.createNoNetworkState());
        }
    }
}
