/*
 * Shows a custom native ad inside a host FrameLayout. load maps the NativeAdDTO's properties into
 * a CustomAdsDTO and tags it with the key. It then reports the request and one failure or success
 * to the listener. showAd asks that stored list for an ad for the given position and builds a
 * CustomNativeAdViewLayout. It fills that layout with texts in the options' language and the ad's
 * images, and sends every click to the ad's link. adInfo is shared state: only load creates it and
 * showAd dereferences it with !!, so load must run before showAd.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.native_

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt

import com.bumptech.glide.Glide
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.native_.ui.CustomNativeAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.setupPlaceholder
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

class CustomNativeAd(private var activity: Activity) : NativeAd {
    private var ads: CustomAdsDTO? = null
    /**
     * Lives as long as this object and is handed to getAd on each showAd call, so whatever getAd
     * stores there carries over between shows.
     */
    private val positionAdMap = mutableMapOf<Int, Int>()
    private var callBack: NativeAdListener? = null
    private var adInfo: AdInfo? = null


    override fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    ) {
        this.callBack = callBack
        // With a null ad, mode and slot fall back to empty strings so the listener still receives
        // an AdInfo for onRequest and the failure.
        this.adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "")
        // onRequest fires before any check, so each load reports a request followed by exactly one
        // of onAdFailedToLoad or onAdLoaded.
        this.callBack?.onRequest(adInfo!!)
        if (ad == null) {
            this.callBack?.onAdFailedToLoad(adInfo!!, "404", "Ad is null")
            return
        }
        if (ad.properties == null) {
            this.callBack?.onAdFailedToLoad(adInfo!!, "404", "Ad list is null")
            return
        }
        this.ads = ad.properties.mapToListOfCustomBanners()
        this.ads!!.key = key
        // Only a non-null but empty list is rejected here.
        if (this.ads!!.ads != null && this.ads!!.ads?.isEmpty() == true) {
            this.callBack?.onAdFailedToLoad(adInfo!!, "404", "Ad list is empty")
            return
        }
        this.callBack?.onAdLoaded(adInfo!!)
    }

    override fun isAlreadyLoaded(): Boolean {
        // True only when a list exists and holds at least one ad.
        return this.ads != null && this.ads?.ads != null && this.ads?.ads?.isNotEmpty() == true
    }

    override fun areAlreadyDisplayedAllAds(): Boolean {
        return false
    }

    override fun showAd(
        adView: FrameLayout,
        ookNativeOptions: OOKNativeOptions,
        isEnableTimer: Boolean,
        position: Int
    ) {
        // Clears the previous content so the container ends up holding just the new view or the
        // placeholder.
        adView.removeAllViews()
        val customView = CustomNativeAdViewLayout(activity)
        customView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val ad = this.ads?.getAd(
            activity,
            isEnableTimer,
            position,
            positionAdMap
        )
        // A null result, including when no list was stored, reports onFailedToShow and fills the
        // container with the placeholder built from the options' background and image.
        if (ad == null) {
            this.callBack?.onFailedToShow(adInfo!!)
            adView.removeAllViews()
            adView.context.setupPlaceholder(
                adView, ookNativeOptions.bannerBackground,
                ookNativeOptions.placeholderImage
            )
            return
        }
        // The slot is overwritten with the shown ad's id, so later click and show callbacks carry
        // that id until the next show.
        adInfo!!.slot = ad.id.toString()
        customView.button?.text = ad.getBtnTitleByLanguage(ookNativeOptions.appLanguage)
        customView.button?.setOnClickListener {
            CustomAdUtil.openLink(
                ad.link,
                activity
            )
            this.callBack?.onAdClicked(adInfo!!)
        }
        customView.title?.text = ad.getTitleByLanguage(ookNativeOptions.appLanguage)
        customView.title?.setOnClickListener {
            CustomAdUtil.openLink(
                ad.link,
                activity
            )
            this.callBack?.onAdClicked(adInfo!!)
        }
        customView.icon?.let { imageView ->
            try {
                // Glide loads asynchronously, so the catch covers only errors thrown while
                // starting the request. onShow fires once per image view, so a layout with both
                // icon and media reports it twice per showAd.
                Glide.with(adView.context).load(ad.iconImgLink).into(imageView)
                this.callBack?.onShow(adInfo!!)
            } catch (exception: Exception) {
                this.callBack?.onFailedToShow(adInfo!!)
            }
            imageView.setOnClickListener {
                CustomAdUtil.openLink(
                    ad.link,
                    activity
                )
                this.callBack?.onAdClicked(adInfo!!)
            }
        }
        customView.media?.let { imageView ->
            try {
                Glide.with(adView.context).load(ad.bgImgLink).into(imageView)
                this.callBack?.onShow(adInfo!!)
            } catch (exception: Exception) {
                this.callBack?.onFailedToShow(adInfo!!)
            }
            imageView.setOnClickListener {
                CustomAdUtil.openLink(
                    ad.link,
                    activity
                )
                this.callBack?.onAdClicked(adInfo!!)
            }
        }
        // Each style from the options is applied only when its value is non-null; otherwise the
        // layout's own defaults stay.
        setButtonBackgroundTint(customView.button, ookNativeOptions.buttonBackgroundColor)
        setButtonTextColor(customView.button, ookNativeOptions.buttonTextColor)
        setLayoutVerticalPadding(customView, ookNativeOptions.verticalPadding)
        adView.addView(customView)
    }


    /**
     * Click listeners read this property when clicked, so links opened from an already shown ad
     * also use the new activity.
     */
    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    private fun setButtonBackgroundTint(button: Button?, @ColorInt color: Int?) {
        color?.let { button?.backgroundTintList = ColorStateList.valueOf(it) }
    }

    private fun setButtonTextColor(button: Button?, @ColorInt color: Int?) {
        color?.let { button?.setTextColor(it) }
    }

    private fun setLayoutVerticalPadding(viewGroup: ViewGroup?, padding: Float?) {
        padding?.let {
            // The Float is truncated to whole pixels and used for both top and bottom, while left
            // and right padding are set to 0.
            viewGroup?.setPadding(0, it.toInt(), 0, it.toInt())
        }
    }
}
