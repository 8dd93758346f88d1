/*
 * Contract for checking network connectivity and reporting a NetworkState error.
 */
package com.dalvero.stickers.emoji.services.network;

import com.dalvero.stickers.emoji.util.network.NetworkState;

public interface NetworkService {

    boolean isConnToNetwork();

    void logError(NetworkState networkState);
}
