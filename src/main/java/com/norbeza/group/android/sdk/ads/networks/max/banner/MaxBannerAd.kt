/*
 * Loads a MAX banner into a container the caller supplies and passes request, load, click and
 * failure events to a BannerAdListener. Each load call runs on the main dispatcher. If MaxStatus
 * reports the network as initialized, load replaces any earlier MaxAdView with a new one for the
 * DTO's slot and starts loading it. Otherwise it waits, asks MaxAdHelper to initialize, and hands
 * over a lambda that calls load again with the same arguments.
 */
package com.norbeza.group.android.sdk.ads.networks.max.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxBannerAd(private val activity: Activity,
                  private val isEnabledVerboseLogging : Boolean,
                  private val isEnabledGdpr : Boolean,
                  private val isEnabledAdDebugger : Boolean,
                  private val isEnabledMaxAutoRefresh : Boolean) : BannerAd {

    /**
     * Holds the banner view from the latest initialized load; load replaces it and destroy
     * releases it.
     */
    private var mBannerAdView: MaxAdView? = null

    override fun load(key: String, loadIndex: Int, adTestingMode: Boolean, adView: FrameLayout, height: Int, ad: BannerAdDTO?, callBack: BannerAdListener) {
        // Runs on the main thread because the view is created and attached to adView inside this
        // block.
        CoroutineScope(Dispatchers.Main).launch {
            // A missing mode or slot becomes an empty string.
            val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
            val adHelper = MaxAdHelper.instance

            // When the network is initialized but ad is null, nothing happens and no callback
            // fires.
            if (MaxStatus.isAlreadyInitialized){
                ad?.let {
                    // The previous view is destroyed before it is replaced, so each instance keeps
                    // only one live MaxAdView.
                    mBannerAdView?.destroy()
                    mBannerAdView = MaxAdView(it.slot, activity)
                    callBack.onRequest(adInfo)
                    // The converted height becomes the layout height, and the width fills the
                    // parent.
                    val adHeightInPx = DisplayUtil.getDpToPx(activity, height)
                    mBannerAdView?.apply {
                        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeightInPx)
                        setListener(object : MaxAdViewAdListener{
                            override fun onAdLoaded(maxAd: MaxAd) {
                                // Stores the network that served the ad so the caller receives it
                                // in adInfo.
                                adInfo.mediationMode = maxAd.networkName
                                adView.removeAllViews()
                                // The view may still be attached to another parent, and addView
                                // throws if a child already has one, so it is detached first.
                                if (this@apply.parent != null) {
                                    (this@apply.parent as ViewGroup).removeView(this@apply)
                                }
                                adView.addView(this@apply)
                                callBack.onAdLoaded(adInfo)
                            }

                            override fun onAdLoadFailed(p0: String, maxError: MaxError) {
                                // Every failure is reported with the fixed code "-1" and the SDK's
                                // message.
                                callBack.onAdFailedToLoad(adInfo, code = "-1", description = maxError.message)
                            }

                            override fun onAdDisplayed(p0: MaxAd) {

                            }

                            override fun onAdHidden(p0: MaxAd) {

                            }

                            override fun onAdClicked(maxAd: MaxAd) {
                                callBack.onAdClicked(adInfo)
                            }

                            override fun onAdDisplayFailed(p0: MaxAd, maxError: MaxError) {
                                // Display failures go through the same load-failure callback.
                                callBack.onAdFailedToLoad(adInfo, code = "-1", description = maxError.message)
                            }

                            override fun onAdExpanded(p0: MaxAd) {

                            }

                            override fun onAdCollapsed(p0: MaxAd) {

                            }

                        })
                        // The listener is attached before loadAd, so load results reach it.
                        loadAd()
                    }
                    // When the option is off, auto-refresh is stopped after loading has started.
                    if (!isEnabledMaxAutoRefresh) {
                        mBannerAdView?.stopAutoRefresh()
                    }
                }
            }else {
                // Not initialized yet: wait, then initialize the ad network and retry loading
                delay(500)
                // Combines the constructor flags with this call's testing mode.
                val output = MaxInitOptions(isEnabledVerboseLogging = isEnabledVerboseLogging, adTestingMode = adTestingMode, isEnabledGdpr = isEnabledGdpr, isEnabledAdDebugger = isEnabledAdDebugger)
                adHelper.init(activity, output) {
                    // If MaxStatus still does not report initialization, this call waits and
                    // initializes again.
                    load(key, loadIndex, adTestingMode, adView, height, ad, callBack)
                }
            }

        }
    }

    /**
     * Releases the current banner view; a later load creates a fresh one.
     */
    override fun destroy() {
        mBannerAdView?.destroy()
    }
}
