/*
 * Builds the SDK Configuration for a given site id, with opt-out as the default privacy storage
 * mode and offline storage required. Events are still sent when the visitor has opted out.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import io.piano.android.analytics.Configuration
import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.PrivacyMode

internal object PianoAnalyticsConfiguration {
    fun get(siteId: Int): Configuration {
        return Configuration.Builder(
            host = "logs1412.xiti.com",
            siteId = siteId,
            storageMode = PrivacyMode.OPTOUT,
            offlineStorageMode = OfflineStorageMode.REQUIRED,
            eventsOfflineStorageLifetime = 7,
            ignoreLimitedAdTracking = false,
            sendEventWhenOptOut = true,
        ).build()
    }
}
