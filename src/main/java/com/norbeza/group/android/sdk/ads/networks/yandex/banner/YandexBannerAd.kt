/*
 * Loads a Yandex inline banner into a caller-supplied FrameLayout and relays the banner's events
 * to a BannerAdListener. load first checks the shared YandexStatus flag, initializing the SDK and
 * re-entering itself from the initialization callback when needed. It then sizes the banner from
 * the container width in dp and the requested height, attaches the event listener and starts the
 * request. The created view is kept so destroy can release it.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import kotlin.math.roundToInt

class YandexBannerAd(private val activity: Activity) : BannerAd {
    private val fullWidth = -1
    private var mBannerAdView: BannerAdView? = null

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        // Every callback for this request receives this same AdInfo; mode and slot fall back to ""
        // when ad is null.
        val adInfo = AdInfo(
            mode = ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex,
        )

        // The callback sets the flag before repeating the call with identical arguments, so the
        // second pass skips this branch and does not initialize again.
        if (!YandexStatus.isInitialized()) {
            MobileAds.initialize(activity) {
                callBack.onMobileAdsInitialized(adInfo)
                YandexStatus.setInitialization(true)
                load(key, loadIndex, adTestingMode, adView, height, ad, callBack)
            }
            return
        }
        val bannerAdView = BannerAdView(activity)
        // Kept so destroy can release it and onAdLoaded can check it; each load call replaces the
        // previous reference.
        mBannerAdView = bannerAdView
        callBack.onRequest(adInfo)
        // From here ad must be non-null, or the !! throws.
        bannerAdView.setAdUnitId(ad!!.slot)
        val density = activity.resources.displayMetrics.density
        var width = adView.width
        // An unmeasured container reports width 0, so the full screen width is used instead.
        if (width == 0)
            width = activity.resources.displayMetrics.widthPixels
        // Pixels to dp: for example, 1080 px at density 2.625 gives 411.43, rounded to 411.
        val dpWidth = (width / density).roundToInt()
        var adHeight = height
        LogUtil.d(
            "YandexBannerAd",
            "Width: ${dpWidth}, Height: ${adHeight}"
        )
        bannerAdView.setAdSize(
            BannerAdSize.inlineSize(activity, dpWidth, getAdHeight(adHeight, ad))
        )
        val request = AdRequest.Builder().build()
        bannerAdView.setBannerAdEventListener(object : BannerAdEventListener {
            override fun onAdLoaded() {
                // The view is attached only while the field is set; otherwise failure is reported
                // with code "500".
                if (mBannerAdView != null) {
                    adView.removeAllViews()
                    // A view can have only one parent, and addView throws IllegalStateException if
                    // it is still attached elsewhere.
                    if (bannerAdView.parent != null) {
                        val parentView = bannerAdView.parent as ViewGroup
                        parentView.removeView(bannerAdView)
                    }
                    adView.addView(bannerAdView)
                    callBack.onAdLoaded(adInfo)
                } else {
                    callBack.onAdFailedToLoad(adInfo, "500", "BannerAdView is null")
                }
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                callBack.onAdFailedToLoad(
                    adInfo,
                    error.code.toString(),
                    error.description
                )
            }

            override fun onAdClicked() {
                callBack.onAdClicked(adInfo)
            }

            override fun onLeftApplication() {
                callBack.onLeftApplication(adInfo)
            }

            override fun onReturnedToApplication() {
                callBack.onReturnedToApplication(adInfo)
            }

            override fun onImpression(impressionData: ImpressionData?) {
                callBack.onImpression(adInfo)
            }
        })
        bannerAdView.loadAd(request)
    }

    /**
     * Does nothing if load never got past SDK initialization.
     */
    override fun destroy() {
        mBannerAdView?.destroy()
    }

    /**
     * Heights above 50 and up to 90 are replaced by safeAdHeight when it is set; for example, 70
     * with safeAdHeight 60 gives 60, while 50 or 100 pass through unchanged.
     */
    private fun getAdHeight(heightPixels: Int, bannerDTO: BannerAdDTO): Int {
        return if (heightPixels > 50 && heightPixels <= 90 && bannerDTO.safeAdHeight != null) {
            bannerDTO.safeAdHeight!!
        } else {
            heightPixels
        }
    }
}
