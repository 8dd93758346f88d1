/*
 * Callback pair for a data load: onSuccess gets the result, onFails a NetworkState describing the
 * failure.
 */
package com.dalvero.stickers.emoji.util;

import com.dalvero.stickers.emoji.util.network.NetworkState;

public interface LoadDataInterface<D> {
    void onSuccess(D data);

    void onFails(NetworkState state);
}
