/*
 * Builds NotificationItem values filled with random data, and every field can be overridden
 * through named arguments. The read and unread variants fix the read flag and delegate to
 * nextNotificationItem, which passes each argument straight to the constructor.
 */
package fr.ixvator.libraries.notificationcentercore

import fr.ixvator.libraries.notificationcentercore.NotificationItem.NotificationItemType
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random

/**
 * Every default and the delegated call use the Random companion object rather than the receiver,
 * so the receiver's own state does not affect the values produced.
 */
fun Random.nextUnreadNotificationItem(
    id: String = Random.nextString(),
    title: String? = Random.nextString(),
    content: String = Random.nextString(),
    image: String? = Random.nextString(),
    type: NotificationItemType = NotificationItemType.LowerPrice(Random.nextString()),
    deeplink: String? = Random.nextStringUrl(),
    landingMessage: Boolean = Random.nextBoolean()
) = Random.nextNotificationItem(id, title, content, image, type, false, deeplink, landingMessage)

/**
 * Unlike the unread variant, deeplink here defaults to a plain random string rather than
 * nextStringUrl; sender and isSponsored are not exposed by either variant and stay random.
 */
fun Random.nextReadNotificationItem(
    id: String = Random.nextString(),
    title: String? = Random.nextString(),
    content: String = Random.nextString(),
    image: String? = Random.nextString(),
    type: NotificationItemType = NotificationItemType.LowerPrice(Random.nextString()),
    deeplink: String? = Random.nextString(),
    landingMessage: Boolean = Random.nextBoolean()
) = Random.nextNotificationItem(id, title, content, image, type, true, deeplink, landingMessage)

/**
 * Only this function exposes sender and isSponsored; type defaults to LowerPrice wrapping a random
 * string.
 */
fun Random.nextNotificationItem(
    id: String = Random.nextString(),
    title: String? = Random.nextString(),
    content: String = Random.nextString(),
    image: String? = Random.nextString(),
    type: NotificationItemType = NotificationItemType.LowerPrice(Random.nextString()),
    read: Boolean = Random.nextBoolean(),
    deeplink: String? = Random.nextStringUrl(),
    landingMessage: Boolean = Random.nextBoolean(),
    sender: String? = Random.nextString(),
    isSponsored: Boolean = Random.nextBoolean()
) = NotificationItem(
    id = id,
    title = title,
    content = content,
    image = image,
    type = type,
    read = read,
    deeplink = deeplink,
    landingMessage = landingMessage,
    sender = sender,
    isSponsored = isSponsored
)
