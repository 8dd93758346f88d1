package com.norbeza.group.android.sdk.ads.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object CustomAdUtil {
    /**
     * Opens the ad's link (a store or web address) in whatever app handles it. A null link does
     * nothing.
     */
    fun openLink(link: String?, activity: Context) {
        if (link.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.d("CUSTOM", "\"message\": \"No app opens $link\"")
        }
    }
}
