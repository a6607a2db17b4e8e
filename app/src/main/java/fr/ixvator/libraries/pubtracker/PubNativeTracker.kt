/*
 * Contract for firing ad tracker URLs on visibility and on click.
 */
package fr.ixvator.libraries.pubtracker

import java.net.URL

interface PubNativeTracker {
    fun trackGlobalVisibility(vararg customTrackerUrl: URL)
    fun trackOnClick(customTrackerUrl: URL?)
}
