/*
 * Shows a myTarget banner inside a host FrameLayout. Each load destroys the previous MyTargetView
 * and creates a new one. When a DTO is given, load sets the view's slot id and an optional size,
 * attaches a MyTargetBannerViewListener that places the view and reports events, and starts
 * loading. destroy releases the current view.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.banner

import android.app.Activity
import android.widget.FrameLayout
import com.my.target.ads.MyTargetView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil

class MyTargetBannerAd(
    private val activity: Activity
) : BannerAd {
    private var mBannerAdView: MyTargetView? = null

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        val info = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )
        // A new view is created on every load, even when the DTO is null. The previous view is
        // destroyed before it is replaced.
        mBannerAdView?.destroy()
        mBannerAdView = MyTargetView(activity)
        ad?.let {
            callBack.onRequest(info)
            // A missing or non-numeric slot becomes slot id 0.
            mBannerAdView?.slotId = it.slot?.toIntOrNull() ?: 0
            // A null size leaves the view's default size in place.
            getAdHeight(height, ad)?.let {
                mBannerAdView?.adSize = it
            }
            mBannerAdView?.listener = MyTargetBannerViewListener(
                adView,
                mBannerAdView!!,
                callBack,
                info
            )
            mBannerAdView?.load()
        }
    }

    override fun destroy() {
        mBannerAdView?.destroy()
    }

    /**
     * Picks a fixed 320x50 size only on tablets. Phones always get null. On a tablet, a height up
     * to 50 gives 320x50, and a height from 51 to 90 gives 320x50 only when safeAdHeight is at
     * most 50. For example, height 80 with safeAdHeight 50 gives 320x50, while safeAdHeight 60 or
     * null gives null. Any height above 90 gives null.
     */
    private fun getAdHeight(height: Int, ad: BannerAdDTO): MyTargetView.AdSize? {
        if (DisplayUtil.isTablet(activity)) {
            if (height <= HEIGHT_50) return MyTargetView.AdSize.ADSIZE_320x50
            if (height <= HEIGHT_90) {
                if (ad.safeAdHeight != null && ad.safeAdHeight!! <= HEIGHT_50) {
                    return MyTargetView.AdSize.ADSIZE_320x50
                }
                return null
            } else {
                return null
            }
        } else return null
    }

    companion object {
        const val HEIGHT_50 = 50
        const val HEIGHT_90 = 90
    }
}
