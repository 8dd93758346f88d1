/*
 * Hosts a banner in a FrameLayout that can be used from XML or from code. Calling init with an ad
 * list puts a placeholder in place if it is missing and creates the banner object once per view.
 * It then applies the options and starts a load. Without an ad list the view is hidden instead.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.networks.ook.banner.OOKBannerAd
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.setupPlaceholder
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.toPixel
import com.norbeza.group.android.sdk.ads.networks.ook.banner.utils.OOKBannerAdOptions

open class OOKBannerAdViewLayout : FrameLayout {
    /**
     * Created by the first init call that has ads and reused by every later call, so repeated init
     * calls load into the same banner object.
     */
    private var bannerAd: OOKBannerAd? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * The context must be an Activity the first time a banner is created, or the cast fails.
     * adHeight goes through toPixel for the placeholder but is passed unchanged to load.
     */
    fun init(
        id: Int,
        key: String,
        adHeight: Int,
        context: Context,
        ookOptions: OOKBannerAdOptions
    ) {
        if (ookOptions.ads != null) {
            // The ad_label view marks an existing placeholder, so children are cleared and the
            // placeholder rebuilt only when that view is absent.
            if (findViewById<ImageView>(R.id.ad_label) == null) {
                removeAllViews()

                context.setupPlaceholder(
                    this,
                    ookOptions.backgroundColor,
                    ookOptions.placeholderImage,
                    adHeight.toPixel(context).toInt()
                )
            }

            visibility = VISIBLE

            if (bannerAd == null) {
                bannerAd = OOKAdsSdk.initOOKBannerAd(
                    context as Activity,
                    this,
                    ads = ookOptions.ads,
                )
            }

            // The options are applied again on every call, so changed values in ookOptions take
            // effect on the next load.
            bannerAd!!
                .setVerboseLogging(ookOptions.isEnabledVerboseLogging)
                .setAdTestingMode(ookOptions.adTestingMode)
                .enableGdprDialog(ookOptions.isEnabledGdpr)
                .enableAdDebugger(ookOptions.isEnabledAdDebugger)
                .setCustomBannerOptions(ookOptions.customBannerOptions)
                .load(
                    id,
                    key,
                    height = adHeight,
                    adListener = ookOptions.adListener
                )
        } else {
            // GONE takes no space in the parent, and the existing bannerAd is kept for a later
            // call with ads.
            visibility = GONE
        }

        // Asks for a new layout pass after the children or visibility may have changed.
        requestLayout()
    }
}
