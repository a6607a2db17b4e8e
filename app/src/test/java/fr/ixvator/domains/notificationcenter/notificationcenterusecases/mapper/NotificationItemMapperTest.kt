/*
 * Checks the mapping from a domain Notification to the NotificationItem shown in the notification
 * center. The expected item copies id, title, content, image, read, deeplink, landing flag, sender
 * and sponsored flag unchanged. Expired and sendDate have no counterpart in the item.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases.mapper

import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationItemMapperTest {

    private fun notification(type: Notification.NotificationType) = Notification(
        id = "n1", title = "Baisse de prix", content = "Le vélo est moins cher", type = type, read = true,
        image = "https://img/1.jpg", deeplink = "app://ad/1", landingMessage = true, expired = false,
        sender = "Service", isSponsored = true, sendDate = ZonedDateTime.parse("2024-05-01T08:00:00Z"),
    )

    @Test
    fun `a notification is shown with its own fields and its kind keeps the raw type`() {
        assertEquals(
            NotificationItem(
                id = "n1", title = "Baisse de prix", content = "Le vélo est moins cher", image = "https://img/1.jpg",
                type = NotificationItem.NotificationItemType.LowerPrice("lower_price"), read = true,
                deeplink = "app://ad/1", landingMessage = true, sender = "Service", isSponsored = true,
            ),
            notification(Notification.NotificationType.LowerPrice("lower_price")).toNotificationItem(),
        )
        // Each notification type maps to the item type of the same kind with the same raw string.
        // This is shown for AbandonCart as well as LowerPrice.
        assertEquals(
            NotificationItem.NotificationItemType.AbandonCart("cart"),
            notification(Notification.NotificationType.AbandonCart("cart")).toNotificationItem().type,
        )
    }
}
