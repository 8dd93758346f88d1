/*
 * Builds and reuses the FrameLayout that hosts a banner, kept in Compose MutableState between
 * calls. getAdFrameLayout builds a new container with a colored background and a placeholder image
 * when none exists or the id differs, and clears the initialized flag. For the same id, it moves
 * the first child into a fresh container instead. The toPixel helpers scale by densityDpi over the
 * 160 baseline.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics.DENSITY_DEFAULT
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import com.norbeza.group.android.ads.R

/**
 * parseColor throws IllegalArgumentException on an unreadable string, before any view is added.
 */
fun Context.setupPlaceholder(
    frameLayout: FrameLayout,
    backgroundColor: String,
    placeholderDrawable: Int,
    height: Int
) {
    frameLayout.setBackgroundColor(
        Color.parseColor(backgroundColor)
    )

    val imageView = ImageView(this)
    imageView.id = R.id.ad_label
    imageView.setImageResource(placeholderDrawable)
    imageView.scaleType = ImageView.ScaleType.CENTER

    // Set layout params to fill the width of the FrameLayout
    imageView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        height
    )

    frameLayout.addView(
        imageView
    )

    frameLayout.requestLayout()
}

fun Context.setupPlaceholder(
    frameLayout: FrameLayout,
    backgroundColor: Int,
    placeholderDrawable: Int
) {
    frameLayout.setBackgroundColor(
        backgroundColor
    )

    val imageView = ImageView(this)
    imageView.id = R.id.ad_label
    imageView.setImageResource(placeholderDrawable)
    imageView.scaleType = ImageView.ScaleType.CENTER

    // Set layout params to fill the whole FrameLayout
    imageView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    ).apply { gravity = Gravity.CENTER }

    frameLayout.addView(
        imageView
    )

    frameLayout.requestLayout()
}

/**
 * Returns the container for id, storing any newly built one back into adFrameLayout.
 */
fun Context.getAdFrameLayout(
    id: Int,
    adFrameLayout: MutableState<FrameLayout?>,
    alreadyInitialized: MutableState<Boolean>,
    frameLayoutParams: FramLayoutParams
): FrameLayout {

    val defaultLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply { gravity = Gravity.CENTER }

    // Short-circuiting keeps the non-null assertion from running on an empty state, and a
    // different id counts as a new slot.
    if (adFrameLayout.value == null || adFrameLayout.value!!.id != id) {
        alreadyInitialized.value = false
        adFrameLayout.value = FrameLayout(this).apply {
            this.id = id
            layoutParams = defaultLayoutParams
            // For example, 50dp at 480 dpi gives 50 * 480 / 160 = 150 px, truncated by toInt.
            setupPlaceholder(
                this,
                frameLayoutParams.backgroundColor,
                frameLayoutParams.placeholderDrawable,
                frameLayoutParams.height.toPixel(this@getAdFrameLayout).toInt()
            )
        }
    } else if (adFrameLayout.value!!.id == id) {
        // Move the existing banner into a fresh container
        val bannerView = adFrameLayout.value!!.getChildAt(0)
        // Only child 0 moves, and with no children the existing container is returned unchanged.
        if (bannerView != null) {
            // A view can have only one parent, so it is detached first to keep addView from
            // throwing IllegalStateException.
            bannerView.removeSelf()
            adFrameLayout.value = FrameLayout(this).apply {
                this.id = id
                layoutParams = defaultLayoutParams
                addView(bannerView)
            }
        }
    }
    return adFrameLayout.value!!
}

/**
 * At 240 dpi the scale is 240 / 160 = 1.5, and the result is a Float.
 */
fun Dp.toPixel(context: Context) = value * (context.resources.displayMetrics.densityDpi.toFloat() / DENSITY_DEFAULT)
fun Int.toPixel(context: Context) = this * (context.resources.displayMetrics.densityDpi.toFloat() / DENSITY_DEFAULT)

/**
 * Does nothing when the view is null or its parent is not a ViewGroup.
 */
fun View?.removeSelf() {
    (this?.parent as? ViewGroup)?.removeView(this)
}
