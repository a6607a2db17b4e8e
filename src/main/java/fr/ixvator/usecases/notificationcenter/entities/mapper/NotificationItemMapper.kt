/*
 * Converts repository notifications into the notification-center item model. Each listed field is
 * copied directly, and the type is translated variant by variant.
 */
package fr.ixvator.usecases.notificationcenter.entities.mapper

import fr.ixvator.libraries.notificationcentercore.NotificationItem
import fr.ixvator.libraries.notificationcentercore.NotificationItem.NotificationItemType
import fr.ixvator.repositories.notificationcenter.entities.Notification

internal fun Notification.toNotificationItem(): NotificationItem {
    return NotificationItem(
        id = id,
        title = title,
        content = content,
        image = image,
        type = type.toNotificationItemType(),
        read = read,
        deeplink = deeplink,
        landingMessage = landingMessage
    )
}

/**
 * Each type variant maps to its same-named item variant and carries the raw type value along. A
 * new variant needs its own branch here.
 */
fun Notification.NotificationType.toNotificationItemType(): NotificationItemType {
    return when (this) {
        is Notification.NotificationType.AbandonCart -> NotificationItemType.AbandonCart(type)
        is Notification.NotificationType.LowerPrice -> NotificationItemType.LowerPrice(type)
        is Notification.NotificationType.Unknown -> NotificationItemType.Unknown(type)
    }
}
