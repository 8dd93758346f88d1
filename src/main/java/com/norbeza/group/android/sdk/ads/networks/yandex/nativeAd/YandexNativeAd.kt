/*
 * Loads Yandex native ads in bulk into a pool and renders one of them into a caller's FrameLayout.
 * The pool, the display cursor, the timer timestamp and the previous cursor value live in the
 * companion object, so every instance shares them. load initializes the SDK first if needed and
 * then re-enters itself. Each successful batch is appended to the pool, trimmed, and reported
 * through the listener. showAd asks getAd for the next ad, binds it into a fresh
 * YandexNativeAdViewLayout, and falls back to a placeholder when the pool is empty or the bound ad
 * has no call-to-action text.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.setupPlaceholder
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader

/**
 * The activity is swapped through updateActivity. nrOfAds is both the batch size requested from
 * the loader and the bound used when trimming the pool.
 */
class YandexNativeAd(private var activity: Activity, private val nrOfAds: Int) : NativeAd {

    private var callBack: NativeAdListener? = null
    private var adInfo: AdInfo? = null
    private var nativeAdLoader: NativeBulkAdLoader? = null

    /**
     * Maps a list position to the pool index first shown there, so showing at the same position
     * again returns the same ad. This map belongs to each instance, while the pool it indexes is
     * shared.
     */
    private val positionAdMap = mutableMapOf<Int, Int>()

    override fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener,
    ) {
        this.callBack = callBack
        // adInfo is set here on every call, with empty strings when ad is null. The later adInfo!!
        // calls in callbacks depend on load having run first.
        adInfo = AdInfo(
            ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )
        // On first use, the initialization callback records the status and turns off the debug
        // indicator. It then calls load again with the same arguments, which now takes the else
        // branch, so onRequest fires only on that second pass.
        if (!YandexStatus.isInitialized()) {
            MobileAds.initialize(activity) {
                this.callBack?.onMobileAdsInitialized(adInfo!!)
                YandexStatus.setInitialization(true)
                MobileAds.enableDebugErrorIndicator(false)
                load(key, loadIndex, ad, callBack)
            }
        } else {
            this.callBack?.onRequest(adInfo!!)
            nativeAdLoader = NativeBulkAdLoader(activity)
            nativeAdLoader!!.setNativeBulkAdLoadListener(object : NativeBulkAdLoadListener {
                override fun onAdsLoaded(nativeAds: List<com.yandex.mobile.ads.nativeads.NativeAd>) {
                    // New ads are appended after any kept from earlier loads, then the oldest are
                    // trimmed from the front.
                    mNativeAd.addAll(nativeAds)
                    removeOldAds()
                    LogUtil.d(
                        "NATIVE",
                        "onYandexAdsLoaded: ${mNativeAd.size} ads loaded for slot: ${ad?.slot}"
                    )
                    this@YandexNativeAd.callBack?.onAdLoaded(adInfo!!)
                }

                override fun onAdsFailedToLoad(error: AdRequestError) {
                    // A failed batch is reported as a failure only when nothing is pooled. If
                    // older ads remain, success is reported so they keep being shown.
                    if (mNativeAd.isEmpty()) {
                        this@YandexNativeAd.callBack?.onAdFailedToLoad(
                            adInfo!!,
                            error.code.toString(),
                            error.description
                        )
                        LogUtil.d("NATIVE", "onYandexAdsFailed: For slot: ${ad?.slot}")
                    } else {
                        LogUtil.d(
                            "NATIVE",
                            "onYandexAdsFailed: ${mNativeAd.size} old ads loaded for slot: ${ad?.slot}"
                        )
                        this@YandexNativeAd.callBack?.onAdLoaded(adInfo!!)
                    }
                }
            })
            // A slot whose name contains "demo" requests a single ad regardless of nrOfAds.
            val numberOfAds = if (ad!!.slot.contains("demo")) 1 else nrOfAds
            val adRequestConfiguration = NativeAdRequestConfiguration.Builder(ad.slot).build()
            nativeAdLoader!!.loadAds(adRequestConfiguration, numberOfAds)
        }
    }

    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    override fun areAlreadyDisplayedAllAds(): Boolean {
        // This is true once the cursor has stepped past the last pooled ad, that is, after every
        // pooled ad has been handed out by getAd().
        return mNativeAd.isNotEmpty() && currentIndex >= mNativeAd.size
    }

    @Throws(NativeAdException::class)
    override fun showAd(
        adView: FrameLayout,
        ookNativeOptions: OOKNativeOptions,
        isEnableTimer: Boolean,
        position: Int
    ) {
        if (mNativeAd.isNotEmpty()) {
            val button = adView.findViewById<Button>(R.id.callToAction)
            val adToDisplay = getAd(isEnableTimer, position)

            // getAd has already run. If the cursor did not move, for example because the timer
            // held it, and the view already shows call-to-action text, the current binding is left
            // in place.
            if (currentIndex == prevIndex && button?.text?.isNotEmpty() == true) return

            adView.removeAllViews()
            val yandexNativeAdView = YandexNativeAdViewLayout(activity)
            yandexNativeAdView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The binder wraps adView itself but takes its asset views from the new layout, which
            // is added to adView only after binding.
            val nativeAdViewBinder = NativeAdViewBinder.Builder(adView)
                .setAgeView(yandexNativeAdView.age)
                .setCallToActionView(yandexNativeAdView.button)
                .setDomainView(yandexNativeAdView.domain)
                .setFaviconView(yandexNativeAdView.favicon)
                .setFeedbackView(yandexNativeAdView.feedback)
                .setIconView(yandexNativeAdView.icon)
                .setMediaView(yandexNativeAdView.mediaView)
                .setPriceView(yandexNativeAdView.price)
                .setSponsoredView(yandexNativeAdView.sponsored)
                .setTitleView(yandexNativeAdView.title)
                .setWarningView(yandexNativeAdView.warning)
                .build()

            adToDisplay?.bindNativeAd(nativeAdViewBinder)
            adToDisplay?.setNativeAdEventListener(NativeAdEventLogger())

            setButtonBackgroundTint(
                yandexNativeAdView.button,
                ookNativeOptions.buttonBackgroundColor
            )
            setButtonTextColor(yandexNativeAdView.button, ookNativeOptions.buttonTextColor)
            setLayoutVerticalPadding(yandexNativeAdView, ookNativeOptions.verticalPadding)

            adView.addView(yandexNativeAdView)
            // If binding left the call-to-action empty, the ad is replaced by the placeholder.
            if (adView.findViewById<Button>(R.id.callToAction)?.text == "") {
                adView.removeAllViews()
                adView.context.setupPlaceholder(
                    adView,
                    ookNativeOptions.bannerBackground,
                    ookNativeOptions.placeholderImage
                )
            }
        } else {
            adView.removeAllViews()
            adView.context.setupPlaceholder(
                adView,
                ookNativeOptions.bannerBackground,
                ookNativeOptions.placeholderImage
            )
        }

    }

    private fun removeOldAds() {
        if (mNativeAd.size > nrOfAds) {
            // With nrOfAds 3 and 6 pooled ads, 6 - 4 = 2 ads are removed from index 0, leaving 4.
            val nrOfOldAds: Int = mNativeAd.size - (nrOfAds + 1)
            LogUtil.d(
                "NATIVE",
                "Yandex: Removing $nrOfOldAds old ads: ${mNativeAd.size}, keeping $nrOfAds most recent ones"
            )
            for (i in 0 until nrOfOldAds) {
                mNativeAd.removeAt(0)
            }
        }

    }

    fun getAd(isEnabledTimer: Boolean, position: Int): com.yandex.mobile.ads.nativeads.NativeAd? {
        // The prior cursor is kept so showAd can tell whether this call advanced it.
        prevIndex = currentIndex
        when {
            // A position seen before reuses its recorded index and skips the wraparound check.
            position != -1 && positionAdMap.containsKey(position) -> {
                currentIndex = positionAdMap[position]!!
            }

            else -> {
                // The cursor wraps to the start once it has passed the end. For example, with 3
                // pooled ads and currentIndex 3, it resets to 0.
                if ((currentIndex + 1) > mNativeAd.size) currentIndex = 0
                // First use of a position records the index shown there. A position of -1 is
                // recorded under the key -1 as well.
                positionAdMap[position] = currentIndex
            }
        }
        val ad = mNativeAd[currentIndex]
        if (isEnabledTimer) {
            val currentTime = System.currentTimeMillis()
            // With the timer enabled, the cursor advances only on the first show or once 15000 ms
            // have passed since the last advance. Otherwise the same ad is returned again.
            if (lastShowTimestamp == 0L || (currentTime - lastShowTimestamp) >= 15000) {
                currentIndex++
                lastShowTimestamp = currentTime
            }
        } else {
            currentIndex++
        }
        return ad
    }


    /**
     * Only clicks are forwarded to the listener. The other ad events are received and ignored.
     */
    private inner class NativeAdEventLogger : NativeAdEventListener {
        override fun onAdClicked() {
            callBack?.onAdClicked(adInfo!!)
        }

        override fun onImpression(impressionData: ImpressionData?) {
            // impression event
        }

        override fun onLeftApplication() {
            // left application event
        }

        override fun onReturnedToApplication() {
            // returned to application event
        }
    }

    private fun setButtonBackgroundTint(button: Button?, color: Int?) {
        color?.let {
            val colorStateList = ColorStateList.valueOf(it)
            button?.backgroundTintList = colorStateList
        }
    }

    private fun setButtonTextColor(button: Button?, color: Int?) {
        color?.let {
            button?.setTextColor(it)
        }
    }

    private fun setLayoutVerticalPadding(viewGroup: ViewGroup?, padding: Float?) {
        padding?.let {
            // The Float padding is truncated to whole pixels and applied to the top and bottom
            // only.
            viewGroup?.setPadding(0, it.toInt(), 0, it.toInt())
        }
    }

    override fun isAlreadyLoaded(): Boolean = mNativeAd.isNotEmpty()

    /**
     * Because these are shared, a load from any instance feeds the same pool, and getAd on any
     * instance moves the same cursor and timer.
     */
    companion object {
        private val mNativeAd: MutableList<com.yandex.mobile.ads.nativeads.NativeAd> = ArrayList()
        private var currentIndex = 0
        private var lastShowTimestamp = 0L
        private var prevIndex = 0
    }
}
