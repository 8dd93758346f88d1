/*
 * Starts the MyTracker SDK for the given application using the id field when init runs.
 */
package com.dalvero.stickers.emoji.services.ads.myTracker

import android.app.Application
import com.norbeza.group.android.sdk.ads.networks.mytarget.tracker.MyTrackerSdk

class MyTracker {
    private val id: String = "YOUR_MYTRACKER_SDK_KEY"
    fun init(app: Application) {
        MyTrackerSdk.init(app, id)
    }
}
