package com.yandex.mobile.ads.retailmedia;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.MainThread;

import com.yandex.mobile.ads.common.AdBindingResult;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdImageLoadingListener;
import com.yandex.mobile.ads.retailmedia.type.RetailMediaAdType;

/**
 * Interface that represents Retail Media ad.
 */
@RetailMediaApi
@MainThread
public interface RetailMediaAd {
    /**
     * Get {@link AdInfo} of ad
     *
     * @return {@link AdInfo} of ad
     */
    AdInfo getAdInfo();

    /**
     * Get {@link RetailMediaAdType} of ad
     *
     * @return {@link RetailMediaAdType} of ad
     */
    RetailMediaAdType getAdType();

    /**
     * Get assets of Retail Media ad
     *
     * @return ad assets
     * @see NativeAdAssets
     */
    NativeAdAssets getAdAssets();

    /**
     * Binds {@link RetailMediaAd} to a view using a {@link RetailMediaAdViewBinder}.
     *
     * @param view          the view to bind the ad to.
     * @param viewBinder    the {@link RetailMediaAdViewBinder} to bind a ad.
     * @return binding result.
     * @see AdBindingResult
     */
    @CheckResult
    AdBindingResult bindRetailMediaAd(View view, RetailMediaAdViewBinder viewBinder);

    /**
     * Set listener of event that occur during the lifetime of Retail Media ad
     *
     * @param adEventListener listener of ad events
     * @see RetailMediaAdEventListener
     */
    void setRetailMediaAdEventListener(RetailMediaAdEventListener adEventListener);

    /**
     * Subscribe to image loading events.
     *
     * @param nativeAdImageLoadingListener listener of image loading event
     */
    void addImageLoadingListener(NativeAdImageLoadingListener nativeAdImageLoadingListener);

    /**
     * Unregister from listening to the image loading event.
     *
     * @param nativeAdImageLoadingListener listener of image loading event
     */
    void removeImageLoadingListener(NativeAdImageLoadingListener nativeAdImageLoadingListener);

    /**
     * Load the ad's images.
     */
    void loadImages();
}
