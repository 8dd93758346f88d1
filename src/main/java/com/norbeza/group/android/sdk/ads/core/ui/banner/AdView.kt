/*
 * Banner view that reads its ad key and height from XML attributes, then on init passes them with
 * a set of options to the OOKBannerAdViewLayout it extends. The constructors that take attributes
 * fill adKey and adHeight, and setAdKey can replace the key later. init builds OOKBannerAdOptions
 * from the slots, colors, flags and listener and then calls the parent init. When there are no
 * slots, it hides the view instead. init must run after construction, so the key and height are
 * set by then.
 */
package com.norbeza.group.android.sdk.ads.core.ui.banner

import android.content.Context
import android.util.AttributeSet
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.ook.banner.ui.OOKBannerAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.ook.banner.utils.OOKBannerAdOptions

class AdView : OOKBannerAdViewLayout {

    /**
     * Namespace that the custom adKey and adHeight XML attributes are looked up in.
     */
    private val resAuto = "http://schemas.android.com/apk/res-auto"
    private var adKey: String? = null

    /**
     * Stays null only with the Context-only constructor, and a null height makes init skip the
     * parent call entirely.
     */
    private var adHeight: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributesSet: AttributeSet?) : super(context, attributesSet) {
        adKey = getAdKey(attributesSet)
        adHeight = getAdHeight(attributesSet)
    }

    constructor(context: Context, attributesSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributesSet, defStyleAttr) {
        adKey = getAdKey(attributesSet)
        adHeight = getAdHeight(attributesSet)
    }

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
    ) {
        adKey = getAdKey(attrs)
        adHeight = getAdHeight(attrs)
    }

    fun getAdKey(): String? {
        return adKey
    }

    fun setAdKey(adKey: String?) {
        this.adKey = adKey
    }

    /**
     * The attribute must be a plain integer string such as "90"; a value parseInt rejects throws
     * NumberFormatException. Without the attribute, the height is 90.
     */
    private fun getAdHeight(attrs: AttributeSet?): Int {
        val customAdHeight = attrs?.getAttributeValue(resAuto, AD_HEIGHT)
        return if (customAdHeight != null) {
            Integer.parseInt(customAdHeight)
        } else {
            DEFAULT_AD_HEIGHT
        }
    }

    // The adKey attribute holds a string resource reference such as "@123456"
    private fun getAdKey(attrs: AttributeSet?): String {
        val customAdKey = attrs?.getAttributeValue(resAuto, AD_KEY)
        // The adKey attribute must be present, since !! throws on null; stripping "@" leaves a
        // number that is then used as a string resource id.
        val appIdPrefixId = Integer.parseInt(customAdKey!!.replace("@", ""))
        return context.getString(appIdPrefixId)
    }

    fun init(
        appLanguage: String,
        slots: List<BannerAdDTO>?,
        isEnabledVerboseLogging: Boolean,
        placeholderImage: Int,
        backgroundColor: String = "#FFFFFF",
        customBannerBtnTextColor: String = "#FFFFFF",
        customBannerBtnBackgroundColor: String = "#00AB6D",
        adTestingMode: Boolean,
        isEnabledAdDebugger: Boolean,
        listener: BannerAdListener
    ){
        if (!slots.isNullOrEmpty()) {
            val options = OOKBannerAdOptions(
                ads = slots,
                backgroundColor = backgroundColor,
                placeholderImage = placeholderImage,
                isEnabledVerboseLogging = isEnabledVerboseLogging,
                adTestingMode = adTestingMode,
                adListener = listener,
                isEnabledAdDebugger = isEnabledAdDebugger,
                customBannerOptions = CustomBannerOptions(
                    btnTextColor = customBannerBtnTextColor,
                    btnBackgroundColor = customBannerBtnBackgroundColor,
                    appLanguage = appLanguage
                ),
            )
            // Local copy lets the nullable var be smart-cast for the call below.
            val adHeight = adHeight
            if (adHeight != null) {
                // adKey!! throws if no key was read from XML or set through setAdKey.
                super.init(id, adKey!!, adHeight, context, options)
            }
        }else{
            // With null or empty slots, the banner is hidden and the parent is never initialized.
            visibility = GONE
        }
    }

    companion object {
        private const val AD_HEIGHT = "adHeight"
        private const val AD_KEY = "adKey"
        private const val DEFAULT_AD_HEIGHT = 90
    }
}
