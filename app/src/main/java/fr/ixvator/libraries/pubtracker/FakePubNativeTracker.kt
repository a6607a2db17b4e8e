/*
 * Test double for PubNativeTracker that records calls without firing anything: visibility URLs
 * pile up in customTrackerUrls, and isTrackOnClickCalled counts clicks while ignoring the URL.
 */
package fr.ixvator.libraries.pubtracker

import java.net.URL
import org.jetbrains.annotations.TestOnly

@TestOnly
class FakePubNativeTracker : PubNativeTracker {
    var customTrackerUrls: Array<URL> = arrayOf()
    var isTrackOnClickCalled: Int = 0

    override fun trackGlobalVisibility(vararg customTrackerUrl: URL) {
        customTrackerUrls += customTrackerUrl
    }

    override fun trackOnClick(customTrackerUrl: URL?) {
        isTrackOnClickCalled += 1
    }
}
