/*
 * Renders a house-made banner into a host FrameLayout and reports its lifecycle through a
 * BannerAdListener. load calls onRequest first, then stops with onAdFailedToLoad at the first
 * missing piece: null ad, null properties, an empty ad list, or no ad chosen by getAd. Otherwise
 * it replaces adView's children with a CustomBannerAdViewLayout, fills text and colors from
 * CustomBannerOptions, starts a Glide image load, wires clicks to open the ad link and ends with
 * onAdLoaded. Every callback gets the same AdInfo instance, so the slot change after selection is
 * seen by all later events.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.banner

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.custom.banner.ui.CustomBannerAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners

import java.util.HashMap

/**
 * A banner ad class to manage and display on-screen  custom banner ads.
 *
 * @param activity The activity in which the banner ad will be displayed.
 * @param customBannerOptions Optional custom banner options to customize ad appearance.
 */
class CustomBannerAd(
    private val activity: Activity,
    private val customBannerOptions: CustomBannerOptions?
) : BannerAd {

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {
        // mode and slot fall back to empty strings when ad is null, so onRequest and the failure
        // report still receive an AdInfo.
        val adInfo = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )
        callBack.onRequest(adInfo)

        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad is null")
            return
        }

        if (ad.properties == null) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad list is null")
            return
        }

        val customBannerAd = ad.properties.mapToListOfCustomBanners().also {
            it.key = key
        }

        // Only a non-null, empty list fails here; a null ads list passes this check and goes on to
        // getAd.
        if (customBannerAd.ads != null && customBannerAd.ads.isEmpty()) {
            callBack.onAdFailedToLoad(adInfo, "404", "Ad list is empty")
            return
        }

        // index -1 and a fresh empty map are passed on each call, so this selection shares no
        // index map with other loads; a null result ends the load with the message shown.
        val currentCustomBannerAd = customBannerAd.getAd(activity, index = -1, adIndexes = HashMap()) ?: run {
            callBack.onAdFailedToLoad(adInfo, "404", "App already installed")
            return
        }

        // From here on, callbacks report the chosen ad's id as the slot instead of the slot from
        // the DTO.
        adInfo.slot = currentCustomBannerAd.id.toString()

        // Clears any earlier banner, so repeated loads into the same container show only one.
        adView.removeAllViews()

        val view = CustomBannerAdViewLayout(activity, height)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        view.bannerTitle?.text = currentCustomBannerAd.getTitleByLanguage(
            customBannerOptions?.appLanguage
        )

        view.button?.text = currentCustomBannerAd.getBtnTitleByLanguage(
            customBannerOptions?.appLanguage
        )

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed option color escapes load as an exception instead of a failure callback.
        if (customBannerOptions != null && view.button != null) {
            setButtonBackgroundTint(view.button, customBannerOptions.btnBackgroundColor)
            customBannerOptions.btnTextColor?.let {
                view.button!!.setTextColor(Color.parseColor(it))
            }
        }

        view.bannerImage?.let {
            // return ends the whole load, so the view is not added and onAdLoaded does not
            // fire below.
            if (activity.isDestroyed || activity.isFinishing) {
                callBack.onAdFailedToLoad(adInfo, "500", "Activity is destroyed")
                return
            }
            Glide.with(adView.context)
                .load(currentCustomBannerAd.iconImgLink)
                .into(it)
            // onShow fires once the image request is started, before the view is added to adView,
            // and only when the layout has an image view.
            callBack.onShow(adInfo)
        }

        // The click area and the button open the same link and report the same click.
        view.clickArea?.setOnClickListener {
            CustomAdUtil.openLink(
                currentCustomBannerAd.link, activity = activity
            )
            callBack.onAdClicked(adInfo)
        }

        view.button?.setOnClickListener {
            CustomAdUtil.openLink(
                currentCustomBannerAd.link, activity = activity
            )
            callBack.onAdClicked(adInfo)
        }

        // Reached only after every early return above has been passed, so onAdLoaded never follows
        // a failure callback.
        adView.addView(view)
        callBack.onAdLoaded(adInfo)
    }

    /**
     * Nothing to release: load keeps no state in this object's fields.
     */
    override fun destroy() {}

    /**
     * Sets the background tint for a given button.
     *
     * @param button The button whose background tint is to be set.
     * @param colorString The color value in hexadecimal format (e.g., "#FF5733"), or null to do nothing.
     */
    private fun setButtonBackgroundTint(button: Button?, colorString: String?) {
        // A null colorString returns before touching the button, leaving its existing tint in
        // place.
        val color =
            if (colorString != null) ColorStateList.valueOf(Color.parseColor(colorString)) else return
        button?.backgroundTintList = color
    }
}
