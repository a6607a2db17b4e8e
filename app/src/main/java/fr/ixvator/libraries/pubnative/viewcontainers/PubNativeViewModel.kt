package fr.ixvator.libraries.pubnative.viewcontainers

import fr.ixvator.libraries.pubtracker.PubNativeTracker
import java.net.URL
import javax.inject.Inject

open class PubNativeViewModel @Inject constructor(
    private val pubNativeTracker: PubNativeTracker
) {

    /**
     * Sends one visibility hit per URL; null or empty sends nothing.
     */
    fun trackOnNativeCreated(customTrackerUrls: List<URL>?) = customTrackerUrls?.forEach {
        pubNativeTracker.trackGlobalVisibility(it)
    }

    /**
     * The URL may be null and is passed on to the tracker's click hit as is.
     */
    fun trackOnNativeClicked(customTrackerUrl: URL?) {
        pubNativeTracker.trackOnClick(customTrackerUrl)
    }
}
