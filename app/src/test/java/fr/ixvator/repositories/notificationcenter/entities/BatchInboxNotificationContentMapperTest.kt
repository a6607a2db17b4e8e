/*
 * Checks the mapping from Batch inbox content to the app's Notification model under Robolectric,
 * which supplies the Context the mapper takes. The content helper builds an item with a title
 * derived from its id, a fixed send date and chosen payload keys. The tests then check the
 * field-by-field mapping, which body wins, expiry filtering and how campaigns become types.
 */
package fr.ixvator.repositories.notificationcenter.entities

import com.batch.android.BatchInboxNotificationContent
import com.batch.android.BatchMessage
import com.batch.android.BatchPushPayload
import fr.ixvator.domains.notificationcenter.entities.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BatchInboxNotificationContentMapperTest {

    // 2020-01-10T12:00:00Z, long past, so the expiry checks below do not depend on today
    private val date = Date(1578657600000L)

    /**
     * By default all three push payload fields are null.
     */
    private fun content(id: String, body: String?, payload: Map<String, String>, pushPayload: BatchPushPayload = BatchPushPayload(null, null, null)) =
        BatchInboxNotificationContent(id, "title $id", body, date, payload, pushPayload, true)

    @Test
    fun `a batch notification maps to an inbox notification, the inbox body winning over the batch body`() {
        val notification = content(
            "n1",
            "batch body",
            mapOf(PAYLOAD_BODY to "inbox body", PAYLOAD_CAMPAIGN to PAYLOAD_LOWER_PRICE, PAYLOAD_SENDER to "shop", PAYLOAD_IS_SPONSORED to "true", PAYLOAD_CAMPAIGN_LABEL to "label"),
            BatchPushPayload("app://ad/1", "https://img/1.jpg", BatchMessage()),
        ).toNotification(RuntimeEnvironment.getApplication())

        // sendDate is the fixed Date converted in the system default zone, so the assertion holds
        // whatever zone the test runs in.
        assertEquals(
            Notification(
                id = "n1",
                title = "title n1",
                content = "inbox body",
                type = Notification.NotificationType.LowerPrice(PAYLOAD_LOWER_PRICE),
                read = false,
                image = "https://img/1.jpg",
                deeplink = "app://ad/1",
                landingMessage = true,
                expired = false,
                sender = "shop",
                isSponsored = true,
                sendDate = date.toInstant().atZone(ZoneId.systemDefault()),
                campaignLabel = "label",
            ),
            notification,
        )
        // A blank inbox body does not win, so getRawBody falls back to the batch body.
        assertEquals("batch body", content("n2", "batch body", mapOf(PAYLOAD_BODY to " ")).getRawBody())
    }

    @Test
    fun `expired notifications are dropped, a missing or unreadable expiry never expires, and an unknown campaign keeps its name`() {
        // With the send date fixed in the past, the expiry "2" is already over while "100000" is
        // not. "soon" cannot be parsed and is kept as if no expiry were set.
        val notifications = listOf(
            content("expired", "body", mapOf(PAYLOAD_EXPIRATION to "2")),
            content("forever", "body", mapOf(PAYLOAD_CAMPAIGN to "other")),
            content("unreadable", "body", mapOf(PAYLOAD_EXPIRATION to "soon")),
            content("far", "body", mapOf(PAYLOAD_EXPIRATION to "100000", PAYLOAD_CAMPAIGN to PAYLOAD_ABANDON_CART)),
        ).toNotifications(RuntimeEnvironment.getApplication())

        // The surviving items keep their input order. An unrecognised campaign keeps its name
        // inside Unknown, and an item with no campaign key gives Unknown(null).
        assertEquals(listOf("forever", "unreadable", "far"), notifications.map { it.id })
        assertEquals(
            listOf(Notification.NotificationType.Unknown("other"), Notification.NotificationType.Unknown(null), Notification.NotificationType.AbandonCart(PAYLOAD_ABANDON_CART)),
            notifications.map { it.type },
        )
    }
}
