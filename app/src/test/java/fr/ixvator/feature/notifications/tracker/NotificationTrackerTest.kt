/*
 * Checks the tags NotificationTracker sends through the Tealium tagger for update and saved search
 * notifications. RecordingTagger keeps every tag in send order and ignores the user and campaign
 * calls, so the test can compare the full data layers. In the update event names, shouldUpdate
 * true gives store and false gives app, while open or dismiss follows the method called. The saved
 * search tag uses event_s2 13 where the update tags use 16.
 */
package fr.ixvator.feature.notifications.tracker

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationTrackerTest {

    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `update notifications are tagged for the store or the app and saved searches on their own page`() {
        val tagger = RecordingTagger()
        val tracker = NotificationTracker(tagger)

        tracker.trackUpdateNotificationClicked(shouldUpdate = true)
        tracker.trackUpdateNotificationDeleted(shouldUpdate = false)
        tracker.trackSavedSearchNotificationClicked()

        assertEquals(
            listOf(
                mapOf("eventname" to "notif::update::store::open", "event_type" to "click", "click_type" to "N", "event_s2" to "16", "call_type" to "link"),
                mapOf("eventname" to "notif::update::app::dismiss", "event_type" to "click", "click_type" to "N", "event_s2" to "16", "call_type" to "link"),
                mapOf("eventname" to "notif::saved_search::open", "event_type" to "click", "click_type" to "N", "event_s2" to "13", "call_type" to "link"),
            ),
            tagger.sent.map { it.dataLayer },
        )
    }
}
