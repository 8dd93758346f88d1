/*
 * Contract for attaching and detaching a connectivity listener that updates a StateLayout for an
 * Activity.
 */
package com.dalvero.stickers.emoji.services.network;

import android.app.Activity;

import com.dalvero.stickers.emoji.util.ui.StateLayout;

public interface NetworkReceiverService {

    void registerReceiver(StateLayout layout, Activity sender);

    void unregisterReceiver(Activity sender);
}
