/*
 * Gives callers a chainable front for one teaser ad. The logging flag and options are passed on to
 * an OOKTeaserAdLoadHelper that shares this class's AdLogHelper, and load hands a FrameLayout to
 * that helper. Options must be set before load or getTeaserOptions, because the helper reads them
 * with a non-null assertion.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.helpers.OOKTeaserAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions

class OOKTeaserAd(
    activity: Activity,
    val teaserAd: TeaserAdDTO,
) {

    private val logHelper = AdLogHelper(AdType.TEASER)
    /**
     * Built on the same logHelper, so a verbose flag set here also reaches the helper's log calls.
     */
    private val loadHelper = OOKTeaserAdLoadHelper(activity, logHelper, teaserAd)

    fun load(adView: FrameLayout) {
        loadHelper.load(adView)
    }

    fun setVerboseLogging(value: Boolean = false): OOKTeaserAd {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
        return this
    }

    fun setTeaserAdOptions(value: OOKTeaserOptions): OOKTeaserAd {
        loadHelper.setTeaserOptions(value)
        return this
    }

    fun getTeaserOptions() = loadHelper.getTeaserAdOptions()

    fun destroy() = loadHelper.destroy()

}
