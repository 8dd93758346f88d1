/*
 * Builds a banner ad view by inflating one of two XML layouts into this FrameLayout and caching
 * its title, image, install button and click area so calling code can fill and wire them. Only the
 * constructor that takes a height chooses the layout; every other constructor leaves adHeight null
 * and gets the big layout.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.banner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil

open class CustomBannerAdViewLayout : FrameLayout {
    var bannerTitle: TextView? = null
    var button: Button? = null
    var bannerImage: ImageView? = null
    var clickArea: ConstraintLayout? = null
    /**
     * Set before init runs, and only by the height constructor. It is read once to pick the
     * layout, so changing it later does not re-inflate the view.
     */
    var adHeight: Int? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, height: Int?) : super(context) {
        adHeight = height
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * A null height also gets the big layout. Inflation errors are logged and swallowed, so the
     * lookups below can then leave the view fields null.
     */
    private fun init(context: Context) {
        try {
            // Heights up to 50 use the compact layout
            if (adHeight != null) {
                if (adHeight!! <= 50) {
                    LayoutInflater.from(context).inflate(R.layout.custom_banner_small, this)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.custom_banner_big, this)
                }
            } else {
                LayoutInflater.from(context).inflate(R.layout.custom_banner_big, this)
            }
        } catch (e: Exception) {
            LogUtil.d("Error", e.message.toString())
        }

        // Each field is null when the inflated layout lacks that id, so callers must null-check
        // them.
        bannerImage = findViewById(R.id.banner_image)
        bannerTitle = findViewById(R.id.banner_title)
        button = findViewById(R.id.btn_install)
        clickArea = findViewById(R.id.click_area)

        requestLayout()
    }

}
