/*
 * Shows a banner slot only when an ad list is given. The slot is an AndroidView that hosts a
 * FrameLayout built by getAdFrameLayout, and a LaunchedEffect then configures and loads the banner
 * through OOKAdsSdk. Two MutableState values owned by the caller, frameLayoutCache and
 * alreadyInitialized, carry the layout and the loaded flag across recompositions. The effect is
 * keyed on cmpState.value, so a change of consent status restarts it, but the flag stops a second
 * load.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.ui

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.FramLayoutParams
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.getAdFrameLayout

@Composable
fun OOKBannerAdView(
    id: Int,
    key: String,
    frameLayoutCache: MutableState<FrameLayout?>,
    alreadyInitialized: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    activity: Activity,
    ads: List<BannerAdDTO>?,
    height: Dp = 90.dp,
    backgroundColor: String,
    borderRadius: Int,
    customBannerBtnTextColor: String,
    customBannerBtnBackgroundColor: String,
    isEnabledVerboseLogging: Boolean = false,
    adTestingMode: Boolean = false,
    listener: BannerAdListener? = null,
    isEnabledGdpr: Boolean,
    isEnabledAdDebugger: Boolean,
    isEnabledMaxAutoRefresh: Boolean,
    cmpState: MutableState<GoogleCmpStatus>,
    appLanguage: String
) {
    // With a null ad list nothing is emitted, not even an empty slot of the given height.
    if (ads != null) {
        // Height is fixed to the height parameter (90 dp by default) while the width fills the
        // parent and the content is centred.
        val modifiers = modifier
            .height(height)
            .wrapContentSize(Alignment.Center)
            .fillMaxWidth()

        // The factory runs when the view is created and hands the shared cache and flag to
        // getAdFrameLayout, together with the background colour, the placeholder drawable and the
        // height.
        AndroidView(
            factory = { context ->
                context.getAdFrameLayout(
                    id,
                    frameLayoutCache,
                    alreadyInitialized,
                    FramLayoutParams(
                        backgroundColor,
                        R.drawable.ic_placeholder,
                        height,
                    )
                )
            },
            modifier = modifiers
        )

        // Re-runs whenever the consent status changes, but loads the banner only once
        LaunchedEffect(cmpState.value) {
            // Because the flag lives in caller-owned state, any other composable that shares the
            // same state object also skips loading once it is true.
            if (!alreadyInitialized.value) {
                // The height reaches load as whole dp, so 90.dp gives 90 and 50.5.dp is truncated
                // to 50.
                OOKAdsSdk.initOOKBannerAd(
                    activity,
                    ads = ads,
                ).setAdTestingMode(adTestingMode)
                    .enableGdprDialog(isEnabledGdpr)
                    .enableMaxAutoRefresh(isEnabledMaxAutoRefresh)
                    .enableAdDebugger(isEnabledAdDebugger)
                    .setVerboseLogging(isEnabledVerboseLogging)
                    .setCustomBannerOptions(
                        CustomBannerOptions(
                            customBannerBtnTextColor,
                            customBannerBtnBackgroundColor,
                            appLanguage
                        )
                    )
                    .load(id, key, height = height.value.toInt(), adListener = listener)

                // The flag is set only after load has been called, so a later restart of the
                // effect finds it true and does nothing.
                alreadyInitialized.value = true
            }
        }
    }
}
