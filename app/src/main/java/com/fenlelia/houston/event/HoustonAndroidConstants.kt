/*
 * Holds the collector URL, log tag and tracker identity (version, platform, name) used by event
 * dispatching.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.shared.Tracker

object HoustonAndroidConstants {

    //DataPlatform specific
    const val COLLECTOR_URL = "https://collector.analytics.example/api/v1/track"

    const val LOG_TAG = "HoustonSdk"

    val androidTracker = Tracker(
        "1.5.0",
        "Android",
        "Android event dispatcher",
    )
}
