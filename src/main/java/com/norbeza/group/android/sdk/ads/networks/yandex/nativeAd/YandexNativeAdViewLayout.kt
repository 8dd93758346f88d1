/*
 * Inflates the yandex_native_ad layout into itself and keeps references to its asset views, so
 * YandexNativeAd can pass them to the Yandex view binder. All four constructors call init, so the
 * fields are filled as soon as the view is constructed. A field stays null if the layout has no
 * view with its id.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norbeza.group.android.ads.R
import com.yandex.mobile.ads.nativeads.MediaView

open class YandexNativeAdViewLayout : FrameLayout {
    var button: Button? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var domain: TextView? = null
    var age: TextView? = null
    var price: TextView? = null
    var favicon: ImageView? = null
    var warning: TextView? = null
    var mediaView: MediaView? = null
    var sponsored: TextView? = null
    var feedback: ImageView? = null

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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * FrameLayout. That is why the findViewById calls below, made on this view, find them.
     */
    fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.yandex_native_ad, this)

        // Each lookup's type is inferred from the field it is assigned to. A view of a different
        // class under that id therefore fails with a ClassCastException at assignment.
        mediaView = findViewById(R.id.media)
        sponsored = findViewById(R.id.sponsored)
        age = findViewById(R.id.age)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        button = findViewById(R.id.callToAction)
        warning = findViewById(R.id.warning)
        domain = findViewById(R.id.domain)
        feedback = findViewById(R.id.feedback)
        price = findViewById(R.id.price)
        favicon = findViewById(R.id.favicon)

        // A re-layout is requested so the newly inflated children are measured.
        requestLayout()
    }
}
