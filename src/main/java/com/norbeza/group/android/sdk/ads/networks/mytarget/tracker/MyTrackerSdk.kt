/*
 * Starts MyTracker for the app with the given id, after switching off automatic purchase tracking
 * and location tracking in its shared config.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.tracker

import android.app.Application

import com.my.tracker.MyTracker

object MyTrackerSdk {
    fun init(app: Application, id: String) {
        val config = MyTracker.getTrackerConfig()

        config.isAutotrackingPurchaseEnabled = false
        config.isTrackingLocationEnabled = false

        MyTracker.initTracker(id, app)
    }
}
