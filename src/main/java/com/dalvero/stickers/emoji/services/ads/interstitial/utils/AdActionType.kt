/*
 * Outcomes of an interstitial show attempt, each able to carry an AdStatus.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial.utils

import com.norbeza.group.android.sdk.ads.core.constants.AdStatus

enum class AdActionType(var status: AdStatus? = null) {
    DISMISS,
    FAILED_TO_SHOW,
    EXPECTED_SHOW,
    IS_NOT_TIME_TO_SHOW,
    INIT_SHOW,
    SHOWN;

    /**
     * After showing, only DISMISS, FAILED_TO_SHOW and IS_NOT_TIME_TO_SHOW let the next step run.
     */
    fun shouldRunNextStepAfterShowInterstitial(): Boolean =
        this != SHOWN &&
                this != INIT_SHOW &&
                this != EXPECTED_SHOW

    fun shouldRunNextStepInTheMomentOfShowInterstitial(): Boolean =
        this == EXPECTED_SHOW || this == IS_NOT_TIME_TO_SHOW
}
