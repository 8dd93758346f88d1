package com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers

/**
 * Provides configuration options for customizing the appearance and language settings of custom banner ads.
 *
 * @property btnTextColor The hexadecimal color code for the button text. Defaults to `null`, which uses SDK specified or default appearance settings.
 * @property btnBackgroundColor The hexadecimal color code for the button background. Defaults to `null`, which uses SDK specified or default appearance settings.
 * @property appLanguage The language code (e.g., "en" for English, "fr" for French) for displaying the app content.
 *
 * @example
 * ```kotlin
 * val options = CustomBannerOptions(
 *     btnTextColor = "#FFFFFF",
 *     btnBackgroundColor = "#FF0000",
 *     appLanguage = "en"
 * )
 * ```
 */
data class CustomBannerOptions(
    val btnTextColor: String? = null,
    val btnBackgroundColor: String? = null,
    val appLanguage: String,
)
