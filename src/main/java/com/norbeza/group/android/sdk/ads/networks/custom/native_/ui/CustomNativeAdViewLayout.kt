/*
 * Inflates the custom native ad layout into this frame and exposes its child views through
 * nullable properties for callers to fill. Every constructor ends by calling init, so the
 * properties are already set when any constructor returns.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.native_.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norbeza.group.android.ads.R

open class CustomNativeAdViewLayout : FrameLayout {

    var media: ImageView? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var button: Button? = null
    var warning: TextView? = null

    var domain: TextView? = null
    var age: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }


    /**
     * Inflating with this view as the root attaches the layout's children directly to this frame,
     * and each findViewById then searches them. A property stays null if its id is missing from
     * the layout. The button property is read from the callToAction id.
     */
    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.custom_native_ad, this)
        age = findViewById(R.id.age)
        media = findViewById(R.id.media)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        button = findViewById(R.id.callToAction)
        warning = findViewById(R.id.warning)
        domain = findViewById(R.id.domain)
        // Asks for a fresh measure and layout pass now that the inflated children are attached.
        requestLayout()
    }
}
