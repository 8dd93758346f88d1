/*
 * Fixed-message IOException that NetworkUtil.isNoNetworkConnection always counts as lost
 * connectivity.
 */
package com.dalvero.stickers.emoji.util.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
