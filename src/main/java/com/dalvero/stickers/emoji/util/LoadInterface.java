/*
 * Same success and failure callback shape as LoadDataInterface, generic over the loaded data.
 */
package com.dalvero.stickers.emoji.util;

import com.dalvero.stickers.emoji.util.network.NetworkState;

public interface LoadInterface<D> {
    void onSuccess(D data);

    void onFails(NetworkState state);
}
