/*
 * Parses a JSON string into a CustomAdsDTO using the shared Gson instance, with a TypeToken
 * supplying the target type.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.utils

import com.google.common.reflect.TypeToken
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO

internal fun String.mapToListOfCustomBanners(): CustomAdsDTO {
    val customBannerTypeToken = object : TypeToken<CustomAdsDTO>() {}.type
    return Mapper.gson.fromJson(this, customBannerTypeToken)
}
