/*
 * Forwards tracker URLs to PubTrackingClient.fireUrl, one call per URL in argument order.
 */
package fr.ixvator.libraries.pubtracker

import java.net.URL
import javax.inject.Inject

class PubNativeTrackerImpl @Inject constructor(
    private val pubTrackingClient: PubTrackingClient
) : PubNativeTracker {
    override fun trackGlobalVisibility(vararg customTrackerUrl: URL) {
        customTrackerUrl.forEach {
            pubTrackingClient.fireUrl(it)
        }
    }

    /**
     * A null click URL fires nothing, just as an empty vararg does for visibility.
     */
    override fun trackOnClick(customTrackerUrl: URL?) {
        customTrackerUrl?.let {
            pubTrackingClient.fireUrl(it)
        }
    }
}
