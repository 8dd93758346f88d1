/*
 * Loads one interstitial ad from an ordered list of provider slots and moves to the next slot
 * whenever a load fails. load stores the index, options and listener, checks needToLoad, picks a
 * slot through getAd, builds the network object that matches the slot's mode, and starts it with a
 * wrapping listener. That wrapper logs each event and forwards it to the caller. On a load failure
 * it calls loadNextProvider, which resets status and calls load with the next index until the list
 * runs out. The logging, testing, GDPR and debugger setters only reach a MAX instance if they are
 * called before load, because that is when the instance is built.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.interstitial.helpers

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.CustomInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.facebook.interstitial.FacebookInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.google.interstitial.GoogleInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.max.interstitial.MaxInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.mytarget.interstitial.MyTargetInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.yandex.interstitial.YandexInterstitialAd

/**
 * The order of adsList is the fallback order, and a position in it is the provider index that load
 * takes. setSlots can replace the list between loads.
 */
class OOKInterstitialAdLoadHelper(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private var adsList: List<InterstitialAdDTO>,
) {

    /**
     * Index of the slot being tried. Because load uses it as a default argument, a bare load()
     * tries the same slot again.
     */
    var loadIndex = 0

    private var isEnabledGdpr = false
    private var isEnabledAdDebugger = false
    private var isEnabledVerboseLogging = false

    private var adTestingMode = false

    /**
     * The slot picked by the latest load. Its instance field receives the network object, and the
     * listener logs read its mode and slot when each event arrives.
     */
    internal var ad: InterstitialAdDTO? = null

    /**
     * The options and listener are kept so that loadNextProvider and a later bare load() reuse the
     * last values passed in.
     */
    private var interstitialOptions: CustomInterstitialOptions? = null
    private var adListener: InterstitialAdListener? = null
    /**
     * Gates new requests: REQUEST allows one, while REQUEST_IN_PROGRESS and SUCCESS block it.
     */
    internal var status = AdStatus.REQUEST

    /**
     * The defaults are read from the current fields, so any argument left out keeps its earlier
     * value.
     */
    fun load(
        loadIndex: Int = this.loadIndex,
        customInterstitialOptions: CustomInterstitialOptions? = interstitialOptions,
        adListener: InterstitialAdListener? = this.adListener
    ) {
        // This must be stored before needToLoad runs, because needToLoad checks this.loadIndex
        // against the list size.
        this.loadIndex = loadIndex

        interstitialOptions = customInterstitialOptions
        this.adListener = adListener

        if (!needToLoad()) return

        logHelper.log(
            logData = LogData(action = "INITIALIZE_LOADING"),
        )

        status = AdStatus.REQUEST_IN_PROGRESS
        // Without ad consent, getAd ignores loadIndex and returns the OOK_GROUP slot, so each
        // fallback step requests that same slot until the index passes the end of the list. If no
        // such slot exists, ad is null and the else branch runs.
        ad = getAd(loadIndex)

        // Matches on the mode's string key. AD_MOB and AD_MANAGER share one Google instance, and a
        // null ad falls through to else.
        when (ad?.mode) {
            AdMode.AD_MOB.key(), AdMode.AD_MANAGER.key() -> {
                ad?.instance = GoogleInterstitialAd(activity)
            }

            AdMode.YANDEX.key() -> {
                ad?.instance = YandexInterstitialAd(activity)
            }

            AdMode.MY_TARGET.key() -> {
                ad?.instance = MyTargetInterstitialAd(activity)
            }

            AdMode.FACEBOOK.key() -> {
                ad?.instance = FacebookInterstitialAd(activity)
            }

            AdMode.MAX.key() -> {
                ad?.instance = MaxInterstitialAd(
                    activity = activity,
                    isEnabledVerboseLogging = isEnabledVerboseLogging,
                    adTestingMode = adTestingMode,
                    isEnabledGdpr = isEnabledGdpr,
                    isEnabledAdDebugger = isEnabledAdDebugger
                )
            }

            AdMode.OOK_GROUP.key() -> {
                ad?.instance = CustomInterstitialAd(
                    activity = activity,
                    interstitialOptions = interstitialOptions,
                )
            }

            else -> {
                // An unknown mode only logs and resets status to REQUEST. No move to the next slot
                // happens here.
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key = "FAILED",
                    LogData(
                        status = "UNDEFINED_MODE"
                    )
                )
                status = AdStatus.REQUEST
            }
        }

        // The wrapper built by listenAdResponse, not the caller's listener, is what lets a failure
        // trigger the next provider.
        ad?.instance?.load("interstitial", loadIndex, ad, listenAdResponse(adListener))
    }

    /**
     * callBack is captured when the wrapper is created, but ad and loadIndex are read from the
     * fields at event time, so the logs describe whichever slot is current.
     */
    private fun listenAdResponse(
        callBack: InterstitialAdListener?
    ): InterstitialAdListener {
        return object : InterstitialAdListener {
            override fun onMobileAdsInitialized(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(
                        action = "INITIALIZE_MOBILE_ADS"
                    )
                )
                callBack?.onMobileAdsInitialized(adInfo)
            }
            override fun onAdLoaded(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key = "SUCCESS",
                    logData = LogData(
                        "LOAD",
                        "Loaded on try: $loadIndex"
                    )
                )

                // SUCCESS makes needToLoad refuse any further load on this helper.
                status = AdStatus.SUCCESS
                callBack?.onAdLoaded(adInfo)
            }
            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                // The next provider is started before the caller is told of the failure. As a
                // result, the caller gets onAdFailedToLoad once for every failing slot, not only
                // for the last one.
                loadNextProvider(code, description)
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onAdShown(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "AD_SHOWN")
                )
                callBack?.onAdShown(adInfo)
            }

            override fun onAdDismissed(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "AD_DISMISSED")
                )
                callBack?.onAdDismissed(adInfo)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "AD_CLICKED")
                )
                callBack?.onAdClicked(adInfo)
            }

            override fun onDisableAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "DISABLE_AD_CLICKED")
                )
                callBack?.onDisableAdClicked(adInfo)
            }

            override fun onLeftApplication(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "LEFT_APPLICATION")
                )
                callBack?.onLeftApplication(adInfo)
            }

            override fun onReturnedToApplication(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "RETURNED_TO_APPLICATION")
                )
                callBack?.onReturnedToApplication(adInfo)
            }

            override fun onImpression(adInfo: AdInfo) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    logData = LogData(action = "ON_IMPRESSION")
                )
                callBack?.onImpression(adInfo)
            }

            override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                logHelper.log(
                    ad?.mode,
                    ad?.slot,
                    key = "FAILED",
                    logData = LogData(
                        "SHOW_FULL_SCREEN_CONTENT",
                        "Code: $code; Message: $description"
                    )
                )
                callBack?.onAdFailedToShow(adInfo, code, description)
            }

            /**
             * Forwarded without logging.
             */
            override fun onRequest(adInfo: AdInfo) {
                callBack?.onRequest(adInfo)
            }
        }
    }

    /**
     * Example with three slots: a failure at 0 loads 1, and a failure at 1 loads 2. A failure at 2
     * gives nextProviderIndex 3, which is at least 3, so it returns with status REQUEST and
     * loadIndex still 2.
     */
    fun loadNextProvider(code: String, description: String) {
        logHelper.log(
            ad?.mode,
            ad?.slot,
            key = "FAILED",
            LogData(
                "LOAD",
                "Code: $code; Message: $description"
            )
        )
        val nextProviderIndex = loadIndex + 1
        // Resetting to REQUEST lets the fallback below, or a later load(), pass needToLoad again.
        status = AdStatus.REQUEST
        if (nextProviderIndex >= adsList.size) {
            return
        }
        // Passes the stored options and listener explicitly, and load stores them again.
        load(nextProviderIndex, interstitialOptions, adListener)
    }

    private fun needToLoad(): Boolean {
        // A request needs status REQUEST; loadNextProvider sets it before starting a fallback. A
        // repeat call during a request, or any call after SUCCESS, loads nothing. The size check
        // keeps getAd's list lookup in range.
        return loadIndex < adsList.size && status == AdStatus.REQUEST
    }

    /**
     * Also switches the log helper's verbosity right away, while a MAX instance reads the flag
     * only when it is built.
     */
    fun setVerboseLogging(isEnabledVerboseLogging: Boolean = false) {
        this.isEnabledVerboseLogging = isEnabledVerboseLogging
        logHelper.setVerboseLogging(isEnabledVerboseLogging)
    }

    fun setAdTestingMode(isEnabledAdTestingMode: Boolean = false) {
        this.adTestingMode = isEnabledAdTestingMode
    }

    fun enableGdprDialog(enabledGdprDialog: Boolean = false) {
        this.isEnabledGdpr = enabledGdprDialog
    }

    fun enableAdDebugger(enabledAdDebugger: Boolean = false) {
        this.isEnabledAdDebugger = enabledAdDebugger
    }

    // Without ad consent only the own (OOK_GROUP) slot may be used.
    private fun getAd(indexProvider: Int): InterstitialAdDTO? {
        // Consent is checked on every pick, so a change takes effect at the next load or fallback
        // step.
        return if (GoogleCmpUtil.canRequestAds) {
            // This stays in range because needToLoad has already checked loadIndex against
            // adsList.size.
            adsList[indexProvider]
        } else {
            // Returns the first OOK_GROUP slot, or null if the list has none.
            adsList.find { it.mode == AdMode.OOK_GROUP.key() }
        }
    }

    /**
     * Neither loadIndex nor status is reset here. A shorter list can therefore leave loadIndex
     * past its end, so needToLoad returns false.
     */
    fun setSlots(slots: List<InterstitialAdDTO>) {
        adsList = slots
    }

    /**
     * Keeps the flag in the stored options for a later CustomInterstitialAd and also pushes it
     * into the current instance when that is a custom ad.
     */
    fun setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd: Boolean) {
        // If load has not yet stored any options, the flag is not kept for later instances.
        if (interstitialOptions != null) {
            this.interstitialOptions!!.enableDisableAdsInCustomAd = enableDisableAdsInCustomAd
        }
        if (ad?.instance != null && ad?.instance is CustomInterstitialAd) {
            (ad?.instance as CustomInterstitialAd).setEnableDisableAdsInCustomAd(enableDisableAdsInCustomAd)
        }
    }

}
