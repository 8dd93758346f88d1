package com.yandex.mobile.ads.retailmedia;

import androidx.annotation.MainThread;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Receives either the loaded RetailMedia or the request error; calls are annotated for the main
 * thread.
 */
@RetailMediaApi
@MainThread
public interface RetailMediaLoadListener {
    /**
     * Receive {@link RetailMedia} from Request
     * @param retailMedia ad list
     */
    void onAdLoaded(RetailMedia retailMedia);

    /**
     * failed to receive {@link RetailMedia}
     * @param adRequestError request error
     */
    void onAdFailedToLoad(AdRequestError adRequestError);
}
