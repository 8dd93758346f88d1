/*
 * Inflates the teaser layout, which has an image and an info view. bind stores a link and loads an
 * image URL into the image with Glide. Tapping the image opens whichever link was stored last, and
 * before any bind that link is null.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.teaser.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil

open class CustomTeaserAdViewLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    var adImage: ImageView? = null
    var adInfo: ImageView? = null

    private var image: String? = null
    private var link: String? = null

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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.custom_teaser_ad, this)
        adImage = findViewById(R.id.teaser_ook_image)
        adInfo = findViewById(R.id.teaser_ook_info)
        // The lambda reads link when the tap happens, so a later bind changes the target without
        // registering a new listener.
        adImage?.setOnClickListener {
            CustomAdUtil.openLink(link, context)
        }
        // The empty listener makes the info view clickable, so it takes its own taps and does
        // nothing with them.
        adInfo?.setOnClickListener {}
        requestLayout()
    }

    /**
     * The link is stored even when the image view was not found. In that case no image is loaded.
     */
    fun bind(image: String, link: String) {
        this.image = image
        this.link = link
        val imageView = adImage
        if (imageView != null) {
            Glide.with(context)
                .load(image)
                .into(imageView)
        }
    }
}
