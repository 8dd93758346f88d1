/*
 * Turns myTarget banner view events into BannerAdListener calls for one load, passing that load's
 * AdInfo each time. A successful load also moves the banner into the host container.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.banner

import android.view.ViewGroup
import android.widget.FrameLayout
import com.my.target.ads.MyTargetView
import com.my.target.common.models.IAdLoadingError
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener

internal class MyTargetBannerViewListener(
    private val adView: FrameLayout,
    private val view: MyTargetView,
    private val callBack: BannerAdListener,
    private val info: AdInfo
) : MyTargetView.MyTargetViewListener {

    /**
     * The container is cleared and the banner is detached from any earlier parent, because a view
     * can have only one parent. No callback fires here; onAdLoaded is reported from onShow
     * instead.
     */
    override fun onLoad(myTargetView: MyTargetView) {
        adView.removeAllViews()
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        adView.addView(view)
    }

    override fun onNoAd(error: IAdLoadingError, myTargetView: MyTargetView) {
        // myTarget's error is reported with the fixed code "-1" and its message.
        callBack.onAdFailedToLoad(info, "-1", error.message)
    }

    override fun onShow(myTargetView: MyTargetView) {
        callBack.onAdLoaded(info)
    }

    override fun onClick(myTargetView: MyTargetView) {
        callBack.onAdClicked(info)
    }
}
