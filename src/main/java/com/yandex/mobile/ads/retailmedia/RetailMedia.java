package com.yandex.mobile.ads.retailmedia;

import androidx.annotation.MainThread;

import java.util.List;

/**
 * Result of a retail media load, passed to RetailMediaLoadListener.onAdLoaded.
 */
@RetailMediaApi
@MainThread
public interface RetailMedia {
    /**
     *  Get list of ads loaded
     * @return ad list
     */
    List<RetailMediaAd> getRetailMediaAds();
}
