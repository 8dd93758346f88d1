/*
 * Loads one interstitial through the ads SDK and shows it on request, reporting each outcome to
 * the caller's InterstitialCallBack. load keeps the activity, asks LoadInterstitialHelper whether
 * loading is needed and for slots, creates the ad once, configures it from dev configs and
 * attaches a listener that logs events and forwards show, failure and dismiss results. show stores
 * the callback so listener events reach the latest caller, then shows the ad when
 * ShowInterstitialHelper's time gate allows it, or reports IS_NOT_TIME_TO_SHOW. The no-argument
 * load reuses the activity from the last load(activity) call that had a non-null activity.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.OOKInterstitialAd
import com.dalvero.stickers.emoji.MainConfigs
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService
import com.dalvero.stickers.emoji.services.activitylog.LogUtil
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper
import com.dalvero.stickers.emoji.services.ads.interstitial.utils.AdActionType
import com.dalvero.stickers.emoji.util.TranslatesUtil

class InterstitialAdServiceImpl(
    private val analyticsService: ActivityLogService,
    private val loadInterstitialHelper: LoadInterstitialHelper,
    private val showInterstitialHelper: ShowInterstitialHelper
): InterstitialAdService {

    /**
     * Created on the first load that gets slots and reused after that, so later loads reload the
     * same instance with fresh options.
     */
    private var interstitialAd: OOKInterstitialAd? = null
    private var activity: Activity? = null

    /**
     * Replaced on every show call; listener events from the ad go to whichever callback was stored
     * last.
     */
    private var executeNextProcess: InterstitialCallBack? = null

    /**
     * Stays true until a load obtains slots and creates the ad; a load that returns early leaves
     * it true.
     */
    override fun needToLoadFirstTime() = interstitialAd == null

    override fun load(activity: Activity?) {
        if(activity == null) {
            LogUtil.d("NULL", "Activity is null, skipping interstitial load")
            return
        }
        // Stored before the helper checks, so the no-argument load can retry with this activity
        // even if this call stops early.
        this.activity = activity
        if (!loadInterstitialHelper.needToLoadInterstitial()) return
        // Without slots no ad is created and nothing is loaded.
        val interstitialAdSlots = loadInterstitialHelper.getInterstitialAdSlots() ?: return
        if (interstitialAd == null) {
            interstitialAd = OOKAdsSdk.initOOKInterstitialAd(activity, interstitialAdSlots)
        }

        interstitialAd?.setVerboseLogging(MainConfigs.isDevMode())
        interstitialAd?.setAdTestingMode(MainConfigs.getDevBooleanAppConfigVal("enable_ad_testing_mode"))
        interstitialAd?.enableGdprDialog(false)
        interstitialAd?.enableAdDebugger(MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger"))
        // A new listener is attached on every load; show and dismiss results go to the stored
        // callback, and both also call updateTimeToShow.
        interstitialAd?.load(0, CustomInterstitialOptions(
            headerTitle = TranslatesUtil.translate("interstitial_title", activity),
            enableDisableAdsInCustomAd = false,
            btnColor = "#00AB6D",
            btnTextColor = "#FFFFFF",
            appLanguage = TranslatesUtil.getAppLang()
        ), object : InterstitialAdListener {
            override fun onRequest(adInfo: AdInfo) {
                analyticsService.logAdToYandex("request_common_interstitial", adInfo)
            }
            override fun onAdLoaded(adInfo: AdInfo) {
                analyticsService.logAdToYandex("success_common_interstitial", adInfo)
            }
            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                analyticsService.logAdToYandex("failed_common_interstitial", adInfo)
            }
            override fun onAdShown(adInfo: AdInfo) {
                showInterstitialHelper.updateTimeToShow()
                executeNextProcess?.goNext(AdActionType.SHOWN)
                analyticsService.logAdToYandex("show_common_interstitial", adInfo)
                analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "view")
            }
            override fun onAdFailedToShow(adInfo: AdInfo, code: String, description: String) {
                executeNextProcess?.goNext(AdActionType.FAILED_TO_SHOW)
                analyticsService.logAdToYandex("failedToShowcommon_interstitial", adInfo)
            }
            override fun onAdDismissed(adInfo: AdInfo) {
                showInterstitialHelper.updateTimeToShow()
                executeNextProcess?.goNext(AdActionType.DISMISS)
            }
            override fun onAdClicked(adInfo: AdInfo) {
                analyticsService.logAdToYandex("click_common_interstitial", adInfo)
                analyticsService.logOOKGroupAd(adInfo, "INTERSTITIAL", "click")
            }

            override fun onImpression(adInfo: AdInfo) {}
            override fun onReturnedToApplication(adInfo: AdInfo) {}
            override fun onLeftApplication(adInfo: AdInfo) {}
            override fun onMobileAdsInitialized(adInfo: AdInfo) {}
            override fun onDisableAdClicked(adInfo: AdInfo) {}
        })
    }

    override fun load() {
        activity?.let { load(it) }
    }

    override fun show(executeNextProcess: InterstitialCallBack, screen: String) {
        this.executeNextProcess = executeNextProcess
        val isTimeToShow = showInterstitialHelper.isTimeToShow

        if (interstitialAd != null && isTimeToShow) {
            // On SUCCESS the caller gets INIT_SHOW at once and EXPECTED_SHOW one second later
            // (MILLI = 1000 ms) on the main thread; any other status is reported as
            // IS_NOT_TIME_TO_SHOW carrying that status.
            interstitialAd?.show({ adStatus ->
                if(adStatus == AdStatus.SUCCESS) {
                    interstitialAd?.adInfo?.let { adInfo ->
                        analyticsService.logAdToYandex("initShowcommon_interstitial", adInfo)
                        analyticsService.logAdToYandex("expectedShowscommon_interstitial", adInfo)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Uses the callback passed to this call rather than the field, so a later
                        // show call does not redirect this delayed event.
                        executeNextProcess.goNext(AdActionType.EXPECTED_SHOW)
                    }, MILLI.toLong())
                }
                val status = if (adStatus == AdStatus.SUCCESS) {
                    AdActionType.INIT_SHOW
                } else {
                    val type = AdActionType.IS_NOT_TIME_TO_SHOW
                    // The status is written onto the shared enum constant, so anyone reading
                    // AdActionType.IS_NOT_TIME_TO_SHOW.status sees the value written last.
                    type.status = adStatus
                    type
                }

                this.executeNextProcess?.goNext(status)
            }, false)
        } else {
            if (!isTimeToShow) {
                LogUtil.d(
                    "Ads",
                    LOG_IS_NOT_TIME_TO_SHOW + ": " + showInterstitialHelper.remainedTimeToWait / MILLI + " Sec"
                )
            }
            // With no ad yet the status is REQUEST; otherwise the ad's current load status is
            // attached to explain why nothing was shown.
            AdActionType.IS_NOT_TIME_TO_SHOW.status =
                interstitialAd?.loadStatus ?: AdStatus.REQUEST
            this.executeNextProcess?.goNext(AdActionType.IS_NOT_TIME_TO_SHOW)
        }

    }

    /**
     * Uses the same condition as show, so true means show will try the ad instead of reporting
     * IS_NOT_TIME_TO_SHOW right away.
     */
    override fun isTimeToShow(): Boolean {
        return interstitialAd != null && showInterstitialHelper.isTimeToShow
    }

    override fun isTimeToShowOnNextPrev(): Boolean = showInterstitialHelper.isTimeToShowOnNextPrev

    override fun needToLoadInterstitial(): Boolean = loadInterstitialHelper.needToLoadInterstitial()

    /**
     * Receives each stage of a show attempt, and one show call can trigger several goNext calls:
     * for example INIT_SHOW, then EXPECTED_SHOW, then SHOWN and DISMISS from the listener.
     */
    interface InterstitialCallBack {
        fun goNext(adActionType: AdActionType)
    }

    companion object{
        /**
         * Milliseconds per second, used for the one-second delay and to turn the remaining wait
         * into seconds for the log.
         */
        private const val MILLI = 1000
        private const val LOG_IS_NOT_TIME_TO_SHOW = "Is not time to show"
    }
}
