/*
 * Converts domain notifications into the core library's list item model, copying fields one by one
 * and translating the notification type.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases.mapper

import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationItem

/**
 * Fields keep the same names on both sides, but the send date and campaign label are not passed to
 * the item.
 */
fun Notification.toNotificationItem() =
    NotificationItem(
        id = id,
        title = title,
        content = content,
        image = image,
        type = type.toNotificationItemType(),
        read = read,
        deeplink = deeplink,
        landingMessage = landingMessage,
        sender = sender,
        isSponsored = isSponsored,
    )

/**
 * Maps each type variant to the item variant of the same name and passes its type value through
 * unchanged. There is no else branch, so a new variant needs a new branch here.
 */
fun Notification.NotificationType.toNotificationItemType() =
    when (this) {
        is Notification.NotificationType.AbandonCart -> NotificationItem.NotificationItemType.AbandonCart(type)
        is Notification.NotificationType.LowerPrice -> NotificationItem.NotificationItemType.LowerPrice(type)
        is Notification.NotificationType.Unknown -> NotificationItem.NotificationItemType.Unknown(type)
    }
