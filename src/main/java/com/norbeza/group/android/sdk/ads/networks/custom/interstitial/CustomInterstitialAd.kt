/*
 * Adapts custom ads to the InterstitialAd interface. load checks the ad description and maps its
 * properties to a list of candidate ads, and show picks one and opens InterstitialActivity full
 * screen. The calls must run in order, since show relies on the ads, adInfo and callBack stored by
 * load. Before load, ads is null and the failure path finds no listener, so show does nothing. The
 * listener reaches the activity through a static field; the chosen ad, load index and options
 * travel as intent extras.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial

import android.app.Activity
import android.content.Intent
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners
import com.safedk.android.utils.Logger

class CustomInterstitialAd(
    private val activity: Activity, private val interstitialOptions: CustomInterstitialOptions?
) : InterstitialAd {
    private var adInfo: AdInfo? = null
    private var ad: InterstitialAdDTO? = null
    /**
     * Kept so it can be passed to the activity as adIndex at show time.
     */
    private var loadIndex: Int = 0
    private var ads: CustomAdsDTO? = null
    private var currentAd: CustomAdDTO? = null
    private var callBack: InterstitialAdListener? = null

    /**
     * onRequest fires before any validation, and each path below then sends exactly one loaded or
     * failed event. When ad is null, adInfo is built from empty strings.
     */
    override fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener) {
        adInfo = AdInfo(ad?.mode.orEmpty(), null, ad?.slot.orEmpty(), loadIndex)
        this.ad = ad
        this.loadIndex = loadIndex
        this.callBack = callBack
        this.callBack?.onRequest(adInfo!!)

        if (this.ad == null) {
            callBack.onAdFailedToLoad(adInfo!!, "404", "Ad is null")
            return
        }

        if (this.ad!!.properties == null) {
            callBack.onAdFailedToLoad(adInfo!!, "404", "Ad list is null")
            return
        }

        val adToLoad: CustomAdsDTO? = this.ad!!.properties!!.mapToListOfCustomBanners()
        // The key passed to load is stamped onto the mapped result.
        ads = adToLoad?.apply {
            this.key = key
        }

        val adsList: List<CustomAdDTO>? = this.ads?.ads
        // Fails with code 404 when the mapping gives null or an empty list.
        if (ads != null && adsList?.isEmpty() != true) {
            this.callBack?.onAdLoaded(adInfo!!)
        } else {
            this.callBack?.onAdFailedToLoad(adInfo!!, "404", "Ad list is empty")
        }
    }

    override fun show() {
        currentAd = if (this.ads != null) {
            ads!!.getAd(activity, false, -1, HashMap())
        } else {
            null
        }

        // A null pick is always reported with the "App already installed" message, whatever caused
        // it.
        if (currentAd == null) {
            callBack?.onAdFailedToShow(adInfo!!, "404", "App already installed")
        } else {
            // Set before startActivity so the activity's handlers find the listener. This replaces
            // any listener set by an earlier show.
            InterstitialActivity.setCallback(callBack)
            val intent = Intent(activity, InterstitialActivity::class.java)
            intent.putExtra("customAd", currentAd)
            intent.putExtra("adIndex", loadIndex)
            intent.putExtra("customAdOptions", interstitialOptions)
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            activity.startActivity(intent)
        }
    }

    /**
     * Affects only the extras of later show calls. With null options the call does nothing.
     */
    fun setEnableDisableAdsInCustomAd(value: Boolean) {
        interstitialOptions?.enableDisableAdsInCustomAd = value
    }
}
