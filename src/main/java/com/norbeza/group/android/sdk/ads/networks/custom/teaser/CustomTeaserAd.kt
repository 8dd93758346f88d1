/*
 * Loads a teaser ad from a DTO into a host frame and reports progress to a listener. load always
 * reports onRequest first. It then either reports one onAdFailedToLoad and returns, or it clears
 * the frame, adds a CustomTeaserAdViewLayout, starts the image load and reports onShow (only when
 * the image view exists) followed by onAdLoaded. destroy does nothing.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.teaser

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAd
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.teaser.ui.CustomTeaserAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners

internal class CustomTeaserAd(private val activity: Activity) : TeaserAd {

    override fun load(
        key: String,
        adView: FrameLayout,
        ad: TeaserAdDTO?,
        callBack: TeaserAdListener
    ) {
        // Mode and slot fall back to empty strings, so onRequest can be reported before the null
        // check.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "")
        callBack.onRequest(adInfo)
        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad is null")
            return
        }
        val list = ad.properties?.mapToListOfCustomBanners()
        if (list == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad list is null")
            return
        }
        list.key = key
        // A null ads list passes this check, because null == true is false. Only a non-null empty
        // list fails here.
        if (list.ads?.isEmpty() == true) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad list is empty")
            return
        }
        // getAd gets index -1 and a fresh empty map. A null result is reported with the message
        // that the app is already installed.
        val currentAd = list.getAd(activity, index = -1, adIndexes = HashMap()) ?: run {
            callBack.onAdFailedToLoad(adInfo, "404", "App already installed")
            return
        }
        // From here on, the slot reported to the listener is the chosen ad's id instead of the DTO
        // slot.
        adInfo.slot = currentAd.id.toString()
        adView.removeAllViews()
        val layout = CustomTeaserAdViewLayout(activity)
        layout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Glide is not started on a destroyed or finishing activity. In that case load fails with
        // code 500 after adView has already been cleared but before the new layout is added.
        layout.adImage?.let { adImage ->
            if (activity.isDestroyed || activity.isFinishing) {
                callBack.onAdFailedToLoad(adInfo, "500", "Activity is destroyed")
                return
            } else {
                Glide.with(adView.context)
                    .load(currentAd.iconImgLink)
                    .into(adImage)
                callBack.onShow(adInfo)
            }
        }
        // This replaces the click listener that the layout set in init, so a tap opens
        // currentAd.link and also notifies the listener.
        layout.adImage?.setOnClickListener {
            CustomAdUtil.openLink(currentAd.link, activity)
            callBack.onAdClicked(adInfo)
        }

        adView.addView(layout)
        callBack.onAdLoaded(adInfo)
    }

    override fun destroy() {

    }
}
