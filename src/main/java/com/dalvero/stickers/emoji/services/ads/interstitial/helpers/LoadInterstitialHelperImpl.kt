/*
 * Decides whether interstitial ads should load and builds the interstitial slot list from AdsUtil
 * ad options plus RemoteConfigService values. Remote common interstitial settings get image links,
 * become one InterstitialAdDTO per configured ad, and may gain an appended ook_group entry built
 * from the default ads.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.helpers

import android.content.Context
import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.dalvero.stickers.emoji.net.models.adsmodel.AdInterstitial
import com.dalvero.stickers.emoji.net.models.adsmodel.AdsDetails
import com.dalvero.stickers.emoji.net.models.adsmodel.OOKGroupAds
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil
import com.dalvero.stickers.emoji.services.ads.utils.AdsUtil
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService
import com.dalvero.stickers.emoji.services.preferences.StickersPreferences
import javax.inject.Inject

class LoadInterstitialHelperImpl @Inject constructor(
    private val mContext: Context,
    private val frcService: RemoteConfigService,
    private val stickersPreferences: StickersPreferences
) : LoadInterstitialHelper {

    /**
     * True only when app entries reach the sessions minimum and shares, counted as sent postcards
     * plus added free sticker packs, reach the shares minimum; e.g. limits 3 and 2 with 3 entries,
     * 1 postcard and 1 pack gives true.
     */
    override fun needToLoadInterstitial(): Boolean {
        val countShares =
            AppRatePreferenceUtil.getActualSentPostcards(mContext) + stickersPreferences.countAddedFreeStickersPacks()
        val countAppEnters: Int = AppRatePreferenceUtil.getActualAppEnters(mContext)
        return countAppEnters >= showCommInterstitialAppSessions && countShares >= countSharesMinLimit
    }

    override fun getInterstitialAdSlots(): List<InterstitialAdDTO>? {
        // Null whenever the remote settings or their mapped list are missing, even if default ads
        // exist, so the default entry below is only appended to a non-null remote list.
        val listImportedAdsFromFRC: MutableList<InterstitialAdDTO>? =
            getInterstitialAds()?.commonInterstitial?.addImageLinksForCustomAds()?.mapIntoListOfInterstitialDTO()
        var addImageLinks: AdsDetails? = customAds?.addImageLinksForCustomAds()
        listImportedAdsFromFRC?.let {
            addImageLinks?.let {
                // Here it is the default AdsDetails, so this entry carries the default first ad's
                // ads, with "-" as slot and client id.
                listImportedAdsFromFRC.add(InterstitialAdDTO(
                    "ook_group",
                    "-",
                    "-",
                    Gson().toJson(OOKGroupAds(it.firstAd.ads))
                ))
            }
        }

        return listImportedAdsFromFRC
    }

    /**
     * Mutates the receiver in place, setting both icon and background link of every first-ad entry
     * to the same storage_link value; second-ad entries are untouched and the receiver is
     * returned.
     */
    private fun AdsDetails.addImageLinksForCustomAds(): AdsDetails? {
        val linkStorage = frcService.getStringValue("storage_link")
        for (ookGroupAd in this.firstAd.ads) {
            ookGroupAd.iconImgLink = linkStorage
            ookGroupAd.bgImgLink = linkStorage
        }

        return this
    }

    private val customAds: AdsDetails?
        get() = AdsUtil.getDefaultAds()?.interstitial?.commonInterstitial

    // it's getting from Firebase Remote Config
    private val countSharesMinLimit: Int
        get() = frcService.getIntValue("comm_interst_postcard_shares_nr_min_limit")

    // it's getting from Firebase Remote Config
    private val showCommInterstitialAppSessions: Int
        get() = frcService.getIntValue("comm_interst_sessions_nr_min_limit")

    /**
     * First and second ads each add one DTO, in that order, only when their mode is non-empty,
     * with mailru mapped to my_target; no entries yields null rather than an empty list.
     */
    private fun AdsDetails.mapIntoListOfInterstitialDTO(): MutableList<InterstitialAdDTO>? {
        val listToFill = arrayListOf<InterstitialAdDTO>()

        if (this.firstAd.mode != null && !this.firstAd.mode.isNullOrEmpty()) {
            //check firstAd mode
            val mode = when (this.firstAd.mode) {
                "mailru" -> "my_target"
                "ook_group" -> "ook_group"
                else -> this.firstAd.mode
            }
            listToFill.add(
                InterstitialAdDTO(
                    mode!!,
                    this.firstAd.slot,
                    this.firstAd.clientId,
                    Gson().toJson(OOKGroupAds(this.firstAd.ads))
                )
            )
        }

        if (this.secondAd.mode != null && !this.secondAd.mode.isNullOrEmpty()) {
            //check secondAd mode
            val mode = when (this.secondAd.mode) {
                "mailru" -> "my_target"
                "ook_group" -> "ook_group"
                else -> this.secondAd.mode
            }
            listToFill.add(
                InterstitialAdDTO(
                    mode!!,
                    this.secondAd.slot,
                    this.secondAd.clientId,
                    Gson().toJson(OOKGroupAds(this.secondAd.ads))
                )
            )
        }

        if (listToFill.isEmpty()) {
            return null
        }

        return listToFill
    }

    private fun getInterstitialAds(): AdInterstitial? =
        AdsUtil.getAdOpts()?.interstitial
}
