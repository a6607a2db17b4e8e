/*
 * Converts repository notification entities into notification-center items, copying each field one
 * to one and translating the notification type through a separate mapping.
 */
package fr.ixvator.usecases.notificationcenterusecases.mapper

import fr.ixvator.libraries.notificationcentercore.NotificationItem
import fr.ixvator.repositories.notificationcenter.entities.Notification

fun Notification.toNotificationItem() = NotificationItem(
    id = id,
    title = title,
    content = content,
    image = image,
    type = type.toNotificationItemType(),
    read = read,
    deeplink = deeplink,
    landingMessage = landingMessage,
)

/**
 * Each branch carries over the inner type value, and with no else branch any new NotificationType
 * subtype stops compilation here until it gets its own case.
 */
fun Notification.NotificationType.toNotificationItemType() = when (this) {
    is Notification.NotificationType.AbandonCart -> NotificationItem.NotificationItemType.AbandonCart(type = type)
    is Notification.NotificationType.LowerPrice -> NotificationItem.NotificationItemType.LowerPrice(type = type)
    is Notification.NotificationType.Unknown -> NotificationItem.NotificationItemType.Unknown(type = type)
}
