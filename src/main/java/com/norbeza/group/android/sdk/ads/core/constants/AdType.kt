package com.norbeza.group.android.sdk.ads.core.constants

/**
 * The name is the adType tag of every log line.
 */
enum class AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    FEED,
    TEASER,
    CMP
}
