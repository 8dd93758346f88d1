/*
 * A FrameLayout that can serve as the container for an OOKTeaserAd. bind makes it visible, starts
 * the ad's load into this view and asks for a new layout pass.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd

open class OOKTeaserAdViewLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * A null instance leaves the view untouched, keeping its current visibility.
     */
    fun bind(instance: OOKTeaserAd?) {
        if (instance != null) {
            this.visibility = View.VISIBLE
            instance.load(this)
            this.requestLayout()
        }
    }

}
