/*
 * Loads and shows one AppLovin MAX interstitial at a time and reports its lifecycle to a generic
 * InterstitialAdListener. load runs on the main thread. If the SDK is not initialized yet, load
 * waits, asks MaxAdHelper to initialize it with this instance's options, and calls itself again
 * once init returns. After initialization it replaces any earlier ad with a new one for the DTO's
 * slot, attaches a listener that forwards each MAX event with a shared AdInfo, and starts loading.
 * show displays the ad that was created last.
 */
package com.norbeza.group.android.sdk.ads.networks.max.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxInterstitialAd(
    private val activity: Activity,
    private val isEnabledVerboseLogging: Boolean,
    private val adTestingMode: Boolean,
    private val isEnabledGdpr: Boolean,
    private val isEnabledAdDebugger: Boolean
) :
    InterstitialAd {
    /**
     * Holds only the most recent ad; it is null until the first load after initialization.
     */
    private var interstitialAd: com.applovin.mediation.ads.MaxInterstitialAd? = null

    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        // Work runs on the main dispatcher, so ad creation, listener setup and loadAd all happen
        // on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A missing mode or slot becomes an empty string. The same AdInfo object goes to every
            // callback of this load, so a change made in one callback shows up in the later ones.
            val info = AdInfo(
                ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex
            )
            val helper = MaxAdHelper.instance

            // If another load has already started initialization, init invokes the retry at once,
            // so this load checks again every 500 ms until MaxStatus reports the SDK initialized.
            if (MaxStatus.isAlreadyInitialized.not()) {
                // Wait, then initialize the SDK and retry loading
                delay(500L)
                helper.init(
                    activity = activity,
                    maxInitOptions = MaxInitOptions(
                        isEnabledVerboseLogging = isEnabledVerboseLogging,
                        adTestingMode = adTestingMode,
                        isEnabledGdpr = isEnabledGdpr,
                        isEnabledAdDebugger = isEnabledAdDebugger
                    ),
                    onInitialized = {
                        load(key, loadIndex, ad, callBack)
                    }
                )
            } else {
                // With an initialized SDK but a null ad, nothing is loaded and no callback fires.
                if (ad != null) {
                    // The previous ad is destroyed before it is replaced, so only one is held.
                    interstitialAd?.destroy()
                    interstitialAd = com.applovin.mediation.ads.MaxInterstitialAd(ad.slot, activity)
                    // onRequest is reported before the listener is attached and loading starts.
                    callBack.onRequest(info)
                    interstitialAd!!.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            callBack.onAdLoaded(info)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            // Records the network that served the ad; the hidden and clicked
                            // callbacks that follow carry it through the shared info.
                            info.mediationMode = ad.networkName
                            callBack.onAdShown(info)
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            callBack.onAdDismissed(info)
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            callBack.onAdClicked(info)
                        }

                        override fun onAdLoadFailed(
                            adUnitId: String,
                            error: MaxError
                        ) {
                            // Both failure callbacks use the fixed code "-1" and pass the MaxError
                            // message as the description.
                            callBack.onAdFailedToLoad(info, code = "-1", description = error.message)
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            callBack.onAdFailedToShow(info, code = "-1", description = error.message)
                        }

                    })
                    interstitialAd?.loadAd()
                }

            }
        }
    }

    override fun show() {
        // Does nothing until a load has created an ad.
        interstitialAd?.showAd()
    }

}
