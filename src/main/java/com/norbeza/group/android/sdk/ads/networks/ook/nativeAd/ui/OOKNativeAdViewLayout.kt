package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException

public open class OOKNativeAdViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Binds the specified OOK native ad and shows it in this layout
     * @param instance The OOK native ad which will be showing; nothing happens if it is null
     * @param enableTimer The flag that indicates whether the timer should be showing
     * @param position The position passed on to the ad
     */
    @Throws(NativeAdException::class)
    public fun bind(instance: OOKNativeAd?, enableTimer: Boolean, position: Int) {
        instance?.let {
            // Made visible before show runs, so show works on a layout that is already visible.
            this.visibility = View.VISIBLE
            it.show(this, enableTimer, position)
            // Runs after show so the new content gets measured. It is skipped if show throws,
            // which leaves the layout visible.
            this.requestLayout()
        }
    }

    @Throws(NativeAdException::class)
    public fun bind(instance: OOKNativeAd?, enableTimer: Boolean) {
        // Same as the three-argument bind with position -1. A null instance leaves visibility
        // unchanged.
        instance?.let {
            this.visibility = View.VISIBLE
            it.show(this, enableTimer, -1)
            this.requestLayout()
        }
    }


    @Throws(NativeAdException::class)
    public fun bind(instance: OOKNativeAd?) {
        // Shows the ad with the timer off and position -1.
        instance?.let {
            this.visibility = View.VISIBLE
            it.show(this, false, -1)
            this.requestLayout()
        }
    }

}
