/*
 * Checks that LbcNotificationTracker forwards only notifications whose content type is Message to
 * the messaging tracker. They arrive as received, opened and dismissed events carrying the itemId
 * from the notification data. Other content types and a null notification produce no event.
 */
package fr.ixvator.libraries.notification

import com.oblera.pellalix.android.model.PellalixNotification
import fr.ixvator.libraries.tracking.contact.MessagingNotificationTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LbcNotificationTrackerTest {

    /**
     * Records each call as its kind and ad id, so the test can compare the whole sequence at once.
     */
    private class RecordingTracker : MessagingNotificationTracker {
        val events = mutableListOf<String>()
        override fun trackNotificationDismissed(adId: String?) { events += "dismissed $adId" }
        override fun trackNotificationOpened(adId: String?) { events += "opened $adId" }
        override fun trackNotificationReceived(adId: String?) { events += "received $adId" }
        override fun trackNotificationDirectReply(adId: String?) { events += "reply $adId" }
    }

    /**
     * Builds a notification from a data map with fixed ids, the given content type and an itemId
     * of ad-7.
     */
    private fun notification(contentType: String) = PellalixNotification.fromData(
        mapOf(
            PellalixNotification.NOTIFICATION_ID to "n1",
            PellalixNotification.NOTIFICATION_SERVICE_ID to "s1",
            PellalixNotification.NOTIFICATION_REQUEST_ID to "r1",
            PellalixNotification.NOTIFICATION_CONTENT_TYPE to contentType,
            "itemId" to "ad-7",
        ),
    )

    @Test
    fun `only message notifications are tracked, with their item id`() {
        val messaging = RecordingTracker()
        val tracker = LbcNotificationTracker(messaging)
        val context = RuntimeEnvironment.getApplication()

        tracker.onNotificationReceived(context, notification("Message"))
        tracker.onNotificationRead(context, notification("Message"))
        // A dismissal is tracked even with a null context, and a read notification is recorded as
        // opened.
        tracker.onNotificationDismissed(null, notification("Message"))
        tracker.onNotificationReceived(context, notification("Promotion"))
        tracker.onNotificationDismissed(null, null)

        assertEquals(listOf("received ad-7", "opened ad-7", "dismissed ad-7"), messaging.events)
    }
}
