/*
 * Loads inline adaptive Ad Manager banners into a caller-supplied FrameLayout. On first use,
 * load() initializes the Mobile Ads SDK and calls itself again from the init callback. It then
 * creates a new AdManagerAdView sized by GoogleBannerAdHelper and places it in the container only
 * after an ad has loaded. The view field is shared between load() and destroy(), so destroy() acts
 * on the banner from the most recent load.
 */
package com.norbeza.group.android.sdk.ads.networks.google.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus

class GoogleBannerAd(private val activity: Activity) : BannerAd {

    private val adHelper = GoogleBannerAdHelper()

    private var mBannerAdView: AdManagerAdView? = null

    override fun load(key: String, loadIndex: Int, adTestingMode: Boolean, adView: FrameLayout, height: Int, ad: BannerAdDTO?, callBack: BannerAdListener) {

        val info = AdInfo(mode = ad?.mode.orEmpty(), slot = ad?.slot.orEmpty(), loadIndex = loadIndex)

        // Same init-then-retry flow as the other formats.
        if (!GoogleStatus.isInitialized()) {
            // Unlike the Facebook path, the completion status is not inspected here. The flag is
            // set and the load retried whenever this callback runs.
            MobileAds.initialize(activity) {
                callBack.onMobileAdsInitialized(info)
                GoogleStatus.setInitialization(true)

                this.load(key, loadIndex, adTestingMode, adView, height, ad, callBack)
            }
            return
        }

        // A new view replaces the previous one on every load, so the previous view is destroyed
        // first.
        mBannerAdView?.destroy()
        mBannerAdView = AdManagerAdView(activity)

        callBack.onRequest(info)

        mBannerAdView?.let { bannerView ->
            bannerView.adUnitId = ad!!.slot
            // The requested height may be replaced by the DTO's safe height before the adaptive
            // size is computed.
            bannerView.setAdSizes(adHelper.getAdSize(activity, getAdHeight(height, ad)))

            bannerView.loadAd(
                    AdManagerAdRequest.Builder().build().also {
                        // The listener is set inside also, which runs before loadAd receives the
                        // request, so it is in place before any callback can arrive.
                        bannerView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                // The container is cleared and the banner detached from any
                                // earlier parent, because addView throws for a child that already
                                // has a parent.
                                adView.removeAllViews()

                                if (bannerView.parent != null) {
                                    val parent = bannerView.parent as ViewGroup
                                    parent.removeView(bannerView)
                                }

                                adView.addView(bannerView)

                                callBack.onAdLoaded(info)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                callBack.onAdFailedToLoad(info, error.code.toString(), error.message)
                            }

                            override fun onAdClicked() {
                                callBack.onAdClicked(info)
                            }

                            override fun onAdImpression() {
                                callBack.onImpression(info)
                            }
                        }
                    }
            )
        }
    }

    override fun destroy() {
        mBannerAdView?.destroy()
    }

    /**
     * Heights from 51 to 90 inclusive are replaced by safeAdHeight when it is set. For example, 70
     * with safeAdHeight 50 gives 50, while 50 or 100 pass through unchanged.
     */
    private fun getAdHeight(height: Int, ad: BannerAdDTO): Int {
        var adHeight = height

        if (height in (51..90) && ad.safeAdHeight != null) {
            adHeight = ad.safeAdHeight!!
        }

        return adHeight
    }
}
