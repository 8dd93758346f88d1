/*
 * Prepares banner ad views for an ad key: it gathers up to two slots from the ad options, appends
 * an extra "ook_group" slot built from the default ads when both sources return data, and passes
 * them with a logging listener to the view's init. Data flows from getBannerSlots through
 * getBannerAds and getCustomAds, then addImageLinksForCustomAds, then mapIntoListOfBannerDTO. The
 * two Compose state holders start as null and false and are not written in this class.
 */
package com.dalvero.stickers.emoji.services.ads.banner

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView
import com.dalvero.stickers.emoji.MainConfigs
import com.dalvero.stickers.emoji.R
import com.dalvero.stickers.emoji.net.models.adsmodel.AdsDetails
import com.dalvero.stickers.emoji.net.models.adsmodel.OOKGroupAds
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.ads.utils.AdsUtil
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService
import com.dalvero.stickers.emoji.util.TranslatesUtil

class BannerAdServiceImpl(
    private val analyticsService: ActivityLogService,
    private val frcService: RemoteConfigService
) : BannerAdService {

    /**
     * Held as Compose state, so composables that read it recompose when a caller assigns a layout.
     */
    override val adFrameLayout: MutableState<FrameLayout?> = mutableStateOf(null)

    override val isAlreadyInitialized: MutableState<Boolean?> = mutableStateOf(false)

    /**
     * A null view is ignored. The key is read once for the slots and once for the listener, so
     * both belong to the same key; the testing and debugger flags come from dev config entries.
     */
    override fun initBannerAdView(adView: AdView?) {
        adView?.init(
            TranslatesUtil.getAppLang(), getBannerSlots(adView.getAdKey()),
            MainConfigs.isDevMode(), R.drawable.ic_banner_ad_label,
            customBannerBtnBackgroundColor = "#FFFFFF", customBannerBtnTextColor = "#00AB6D",
            adTestingMode = MainConfigs.getDevBooleanAppConfigVal(
                "enable_ad_testing_mode"
            ), isEnabledAdDebugger = MainConfigs.getDevBooleanAppConfigVal(
                "enable_max_mediation_debugger"
            ),
            listener = getBannerAdListener(adView.getAdKey())
        )
    }

    /**
     * Each call builds a new listener that captures the key, and with a null key every callback
     * does nothing. Logged event names are a prefix plus the key, so with key "home" a failure is
     * logged as "failed_home". Only load and click events also go to logOOKGroupAd, as "view" and
     * "click".
     */
    override fun getBannerAdListener(key: String?) = object : BannerAdListener {
        override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
            key?.let {
                analyticsService.logAdToYandex("failed_" + it, adInfo)
            }
        }

        override fun onAdClicked(adInfo: AdInfo) {
            key?.let {
                analyticsService.logAdToYandex("click_" + it, adInfo)
                analyticsService.logOOKGroupAd(adInfo, "BANNER", "click")
            }
        }

        // Impression, leave-application, SDK-initialized and return events are not logged.
        override fun onImpression(adInfo: AdInfo) {

        }

        override fun onLeftApplication(adInfo: AdInfo) {

        }

        override fun onAdLoaded(adInfo: AdInfo) {
            key?.let {
                analyticsService.logAdToYandex("success_" + it, adInfo)
                analyticsService.logOOKGroupAd(adInfo, "BANNER", "view")
            }
        }

        override fun onMobileAdsInitialized(adInfo: AdInfo) {

        }

        override fun onReturnedToApplication(adInfo: AdInfo) {

        }

        override fun onShow(adInfo: AdInfo) {
            key?.let {
                analyticsService.logAdToYandex("show_" + it, adInfo)
            }
        }

        override fun onRequest(adInfo: AdInfo) {
            key?.let {
                analyticsService.logAdToYandex("request_" + it, adInfo)
            }
        }

    }

    /**
     * Returns null whenever the ad options give nothing usable for the key, even if default ads
     * exist, because the extra slot is only appended to an existing list.
     */
    override fun getBannerSlots(key: String?): List<BannerAdDTO>? {

        val inAppBanner = key?.let { getBannerAds(it) }?.let { detail ->
            addImageLinksForCustomAds(detail)
        }?.let { mapIntoListOfBannerDTO(it) }

        val customAd = key?.let { getCustomAds(it) }?.let { addImageLinksForCustomAds(it) }

        if (customAd != null && inAppBanner != null) {
            // Only the default ads' firstAd entries go into this slot, and its slot and client id
            // are both set to "-".
            val ookGroupAds = Gson().toJson(OOKGroupAds(customAd.firstAd.ads))
            val ookGroupAdBanner = BannerAdDTO("ook_group", "-", "-", ookGroupAds)
            inAppBanner.add(ookGroupAdBanner)
        }
        return inAppBanner
    }

    private fun getBannerAds(adType: String): AdsDetails? {
        return AdsUtil.getAdOpts()?.banner?.getBannerAd(
            adType
        )
    }

    private fun getCustomAds(adType: String): AdsDetails? {
        return AdsUtil.getDefaultAds()?.banner?.getBannerAd(
            adType
        )
    }

    /**
     * Turns the first and second ad into at most two DTOs in that order, skipping any whose mode
     * is null or empty and renaming "mailru" to "my_target". For example, modes "mailru" and ""
     * give one DTO with mode "my_target"; an empty result becomes null.
     */
    private fun mapIntoListOfBannerDTO(adsDetails: AdsDetails): MutableList<BannerAdDTO>? {
        val inAppBanner = mutableListOf<BannerAdDTO>()

        adsDetails.firstAd.mode?.let {
            val mode = when (adsDetails.firstAd.mode) {
                "mailru" -> "my_target"
                "ook_group" -> "ook_group"
                else -> adsDetails.firstAd.mode
            }
            if (mode.isNotEmpty()) {
                inAppBanner.add(
                    BannerAdDTO(
                        mode,
                        adsDetails.firstAd.slot,
                        adsDetails.firstAd.clientId,
                        Gson().toJson(OOKGroupAds(adsDetails.firstAd.ads))
                    )
                )
            }
        }

        if (adsDetails.secondAd.mode != null) {
            val mode = when (adsDetails.secondAd.mode) {
                "mailru" -> "my_target"
                "ook_group" -> "ook_group"
                else -> adsDetails.secondAd.mode
            }
            if (mode.isNotEmpty()) {
                inAppBanner.add(
                    BannerAdDTO(
                        mode,
                        adsDetails.secondAd.slot,
                        adsDetails.secondAd.clientId,
                        Gson().toJson(OOKGroupAds(adsDetails.secondAd.ads))
                    )
                )
            }
        }

        return inAppBanner.ifEmpty { null }
    }

    /**
     * Reads the remote config value "storage_link" once and sets it as both icon and background
     * link on every firstAd entry. The passed object is changed in place and returned, and
     * secondAd entries are left unchanged.
     */
    private fun addImageLinksForCustomAds(adsDetails: AdsDetails): AdsDetails {
        val link = frcService.getStringValue("storage_link")
        adsDetails.firstAd.ads.forEach {
            it.iconImgLink = link
            it.bgImgLink = link
        }
        return adsDetails
    }
}
