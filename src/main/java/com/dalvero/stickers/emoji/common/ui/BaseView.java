/*
 * Contract that presenters use to reach their screen: its activity, network-state display and data
 * layout.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.app.Activity;

import com.dalvero.stickers.emoji.util.network.NetworkState;

public interface BaseView {

    Activity getActivity();

    void setState(NetworkState networkState);

    void showDataLayout();
}
