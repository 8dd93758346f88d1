/*
 * Groups an optional NativeAdDTO with padding, colour, paging and language values in one data
 * class, whose equality and copy come from every constructor field.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils

import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO

/**
 * Only limit is a var, so it alone can change after construction; ad defaults to null,
 * otherItemsStartPosition to -1, and the other defaulted counts to 0.
 */
data class OOKNativeOptions(
    val ad: NativeAdDTO? = null,
    val verticalPadding: Float,
    val buttonTextColor: Int,
    val buttonBackgroundColor: Int,
    val pageType: String,
    val listSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val page: Int,
    var limit: Int = 0,
    val topContentOffset: Int = 0,
    val stepLimit: Int = 0,
    val firstStepLimit: Int = 0,
    val otherItemsStartPosition: Int = -1,
    val bannerBackground: Int,
    val placeholderImage: Int,
    val appLanguage: String,
)
