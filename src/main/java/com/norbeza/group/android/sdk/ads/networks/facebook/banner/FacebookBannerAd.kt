/*
 * Loads an Audience Network banner into a FrameLayout supplied by the caller and passes the SDK's
 * events to a BannerAdListener, each tagged with an AdInfo built from the DTO. load first makes
 * sure the SDK is initialized. On success it records this in FacebookStatus and calls itself
 * again. The second pass creates an AdView sized by getAdSize and attaches the listener from
 * setAdListener. The created view is kept so destroy can release it.
 */
package com.norbeza.group.android.sdk.ads.networks.facebook.banner

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.facebook.FacebookStatus

class FacebookBannerAd(private val activity: Activity) : BannerAd {
    /**
     * Holds the AdView from the latest load that had a DTO; each such call replaces it.
     */
    private var mBannerAdView: AdView? = null

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int, // used to pick the banner size
        ad: BannerAdDTO?,
        callBack: BannerAdListener,
    ) {
        // A missing mode or slot becomes an empty string, so callbacks still get an AdInfo when ad
        // is null.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        if (!FacebookStatus.isInitialized()) {

            if (adTestingMode) {
                AdSettings.turnOnSDKDebugger(activity)
                AdSettings.setTestMode(true)
            }

            AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener {
                    if (!it.isSuccess) {
                        callBack.onAdFailedToLoad(adInfo, "", it.message)
                        return@withInitListener
                    }
                    callBack.onMobileAdsInitialized(adInfo)
                    FacebookStatus.setInitialization(true)
                    // Runs only after the status flag is set, so this second pass takes the
                    // request branch. A failed init reports the error and never sends a request.
                    this.load(key, loadIndex, adTestingMode, adView, height, ad, callBack)
                }
                .initialize()
        } else if (ad != null) {

            mBannerAdView = AdView(
                activity,
                ad.slot,
                this.getAdSize(height, ad)
            )

            // Fires before loadAd, so it comes ahead of any loaded or error callback for this
            // request.
            callBack.onRequest(adInfo)

            mBannerAdView?.let { mBannerAdView ->
                val adListener = this.setAdListener(adInfo, adView, callBack, mBannerAdView)
                mBannerAdView.loadAd(mBannerAdView.buildLoadAdConfig().withAdListener(adListener).build())
            }
        }
    }

    private fun setAdListener(
        adInfo: AdInfo,
        adView: FrameLayout,
        callBack: BannerAdListener,
        mBannerAdView: View
    ): AdListener {

        return object : AdListener {

            /**
             * Errors that arrive with a null AdError are not reported.
             */
            override fun onError(ad: Ad?, p1: AdError?) {
                p1?.let { adError ->
                    callBack.onAdFailedToLoad(adInfo, adError.errorCode.toString(), adError.errorMessage)
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                // Clears the container so this banner is its only child.
                adView.removeAllViews()
                // A view can have only one parent, so the banner is detached from any earlier
                // container before it is added here.
                if (mBannerAdView.parent != null) {
                    (mBannerAdView.parent as ViewGroup).removeView(mBannerAdView)
                }

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                mBannerAdView.layoutParams = params

                adView.addView(mBannerAdView)
                callBack.onAdLoaded(adInfo)
            }

            override fun onAdClicked(ad: Ad?) {
                callBack.onAdClicked(adInfo)
            }

            override fun onLoggingImpression(ad: Ad?) {
                callBack.onImpression(adInfo)
            }
        }
    }

    override fun destroy() {
        // Releases only the most recently created AdView and does nothing if load never built one.
        mBannerAdView?.destroy()
    }

    private fun getAdSize(height: Int, ad: BannerAdDTO): AdSize {

        // A height of 50 or less always gives the 50 banner. Above 50, a safeAdHeight of 50 or
        // less also forces the 50 banner; otherwise heights up to 90 give the 90 banner and larger
        // heights give the 250 rectangle. For example, height 120 with safeAdHeight 40 gives
        // BANNER_HEIGHT_50, and height 120 with no safeAdHeight gives RECTANGLE_HEIGHT_250.
        return if (height > 50) {
            if (ad.safeAdHeight != null) {
                if (ad.safeAdHeight!! <= 50) {
                    AdSize.BANNER_HEIGHT_50
                } else {
                    if (height <= 90) {
                        AdSize.BANNER_HEIGHT_90
                    } else {
                        AdSize.RECTANGLE_HEIGHT_250
                    }
                }
            } else {
                if (height <= 90) {
                    AdSize.BANNER_HEIGHT_90
                } else {
                    AdSize.RECTANGLE_HEIGHT_250
                }
            }
        } else {
            AdSize.BANNER_HEIGHT_50
        }
    }
}
