package com.norbeza.group.android.sdk.ads.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display

/**
 * Utility object for display-related operations such as retrieving display metrics and dimensions.
 *
 * This class provides methods to fetch the display metrics of an activity and convert dp to pixels.
 */
object DisplayUtil {

    /**
     * Returns the display metrics of the given [activity].
     *
     * @param activity The activity from which to retrieve display metrics.
     * @return The [DisplayMetrics] object containing details about the display.
     */
    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val metrics: DisplayMetrics
        // From API 30 the activity's own display is used; the !! throws if the activity has no
        // display attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display: Display = activity.display!!
            metrics = DisplayMetrics() // A fresh DisplayMetrics instance
            display.getRealMetrics(metrics) // Get real metrics, not just available application area metrics

        } else {
            @Suppress("DEPRECATION")
            val display = activity.windowManager.defaultDisplay

            // Create an empty DisplayMetrics.
            metrics = DisplayMetrics()
            // On older versions getMetrics reports the app's usable area rather than the real
            // full-screen size, so the two branches can return different sizes.
            display.getMetrics(metrics)


            @Suppress("DEPRECATION")
            display.getMetrics(metrics)
        }

        return metrics
    }

    /**
     * True for both LARGE and XLARGE size classes. Masking first isolates the size bits, because
     * the infix and binds tighter than >=.
     */
    fun isTablet(context: Context): Boolean {
        return context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * The result is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
     */
    fun getDpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
