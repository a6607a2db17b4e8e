/*
 * Checks the filter that keeps only the most recent notification for each campaign label and
 * calendar day. Notifications without a label are all kept, and the result is sorted newest first.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.domains.notificationcenter.entities.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class NotificationExtensionTest {

    private fun notification(id: String, sendDate: String, campaignLabel: String? = null) = Notification(
        id = id,
        title = null,
        content = "content $id",
        type = Notification.NotificationType.Unknown(null),
        read = false,
        landingMessage = false,
        expired = false,
        sender = null,
        isSponsored = false,
        sendDate = ZonedDateTime.parse(sendDate),
        campaignLabel = campaignLabel,
    )

    @Test
    fun `only the latest notification of a campaign each day is kept, newest first`() {
        val notifications = listOf(
            notification("a", "2024-05-01T08:00:00Z", campaignLabel = "promo"),
            notification("b", "2024-05-01T18:00:00Z", campaignLabel = "promo"),
            notification("c", "2024-05-01T09:00:00Z", campaignLabel = "soldes"),
            notification("d", "2024-05-02T07:00:00Z", campaignLabel = "promo"),
            notification("e", "2024-05-01T10:00:00Z"),
            notification("f", "2024-05-01T11:00:00Z"),
        )

        // a and b are both promo on May 1, so b at 18:00 wins over a. d is promo on May 2, another
        // day, so it stays. c is alone in soldes. e and f have no label and are both kept. Sorting
        // by send date descending gives d, b, f, e, c.
        assertEquals(listOf("d", "b", "f", "e", "c"), notifications.filterCampaignNotificationsByDay().map { it.id })
    }
}
