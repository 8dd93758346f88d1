/*
 * Groups banner ad settings into one data class value whose fields all have defaults, so callers
 * name only what they change and copy() yields variants. The ads list defaults to empty but is
 * nullable, so readers must handle both empty and null.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.utils

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions

data class OOKBannerAdOptions(
    val ads: List<BannerAdDTO>? = emptyList(),
    val backgroundColor: String = "#ffffff",
    val placeholderImage: Int = R.drawable.ic_placeholder,
    val isEnabledVerboseLogging: Boolean = false,
    val adTestingMode: Boolean = false,
    val adListener: BannerAdListener? = null,
    val isEnabledGdpr: Boolean = false,
    val isEnabledAdDebugger: Boolean = false,
    val customBannerOptions: CustomBannerOptions? = null,
)
