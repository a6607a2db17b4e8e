/*
 * Turns Batch inbox contents into domain Notification objects, reading most fields from the raw
 * payload map through the keys declared below. List mapping converts each item and then drops
 * those whose payload expiry has passed. Body text, image, campaign type and expiry each have
 * their own helper with its own fallback rules.
 */
package fr.ixvator.repositories.notificationcenter.entities

import android.content.Context
import com.fenlelia.libraries.logger.logger
import com.batch.android.BatchInboxNotificationContent
import com.batch.android.BatchPushPayload
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.standardlibraryextensions.midnight
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * An empty input gives an empty list; order of the kept items is preserved.
 */
fun List<BatchInboxNotificationContent>.toNotifications(context: Context): List<Notification> =
    map { it.toNotification(context) }
        .filter { !it.expired }

/**
 * isSponsored is true only for the exact string "true" ("True" gives false), and sendDate reads
 * the Batch date in the device's current time zone.
 */
fun BatchInboxNotificationContent.toNotification(context: Context) =
    Notification(
        id = notificationIdentifier,
        title = title,
        content = getRawBody(),
        type = rawPayload.toNotificationType(),
        read = !isUnread,
        image = getImage(context),
        deeplink = pushPayload.deeplink,
        landingMessage = pushPayload.toLandingMessage(),
        expired = rawPayload.toExpired(date),
        sender = rawPayload[PAYLOAD_SENDER],
        isSponsored = rawPayload[PAYLOAD_IS_SPONSORED] == "true",
        sendDate = date.toInstant().atZone(ZoneId.systemDefault()),
        campaignLabel = rawPayload.toCampaignLabel()
    )

/**
 * Only reports whether a landing message is present, not its content.
 */
fun BatchPushPayload.toLandingMessage() = landingMessage != null

/**
 * A blank or missing inbox_body falls back to body; if body is also null, requireNotNull throws
 * IllegalArgumentException and the whole list mapping fails.
 */
fun BatchInboxNotificationContent.getRawBody(): String {
    return if (rawPayload[PAYLOAD_BODY].isNullOrBlank()) {
        requireNotNull(body)
    } else {
        requireNotNull(rawPayload[PAYLOAD_BODY])
    }
}

@Throws(BatchPushPayload.ParsingException::class)
fun BatchInboxNotificationContent.getImage(context: Context): String? {
    // The URL is requested only when a big picture is declared; otherwise null.
    return if (pushPayload.hasBigPicture()) {
        pushPayload.getBigPictureURL(context)
    } else {
        null
    }
}

private fun Map<String, String>.toNotificationType(): Notification.NotificationType {
    // A missing campaign key maps to Unknown(null); any unlisted value maps to Unknown with that
    // string.
    val type = get(PAYLOAD_CAMPAIGN)
    return when (type) {
        PAYLOAD_LOWER_PRICE -> Notification.NotificationType.LowerPrice(type)
        PAYLOAD_ABANDON_CART -> Notification.NotificationType.AbandonCart(type)
        else -> Notification.NotificationType.Unknown(type)
    }
}

const val PAYLOAD_CAMPAIGN = "campaign"
const val PAYLOAD_CAMPAIGN_LABEL = "campaignlabel"
const val PAYLOAD_EXPIRATION = "expiration_time"
const val PAYLOAD_BODY = "inbox_body"
const val PAYLOAD_LOWER_PRICE = "lower_price"
const val PAYLOAD_ABANDON_CART = "abandon_cart"
const val PAYLOAD_SENDER = "sender"
const val PAYLOAD_IS_SPONSORED = "is_sponsored"

private fun Map<String, String>.toCampaignLabel(): String? = get(PAYLOAD_CAMPAIGN_LABEL)

// The expiration is a number of days counted from the notification date
private fun Map<String, String>.toExpired(date: Date): Boolean {
    // No expiration key means the notification never expires.
    val expiration = get(PAYLOAD_EXPIRATION) ?: return false
    val expirationInDays = try {
        expiration.toInt()
    } catch (e: NumberFormatException) {
        // A non-numeric value is reported and treated as not expired.
        logger.report(e)
        return false
    }
    val today = Calendar.getInstance()
    // Example: sent on the 1st with "3" gives the 4th; a negative count moves the date earlier.
    val expirationDate = Calendar.getInstance().apply {
        time = date
        add(Calendar.DATE, expirationInDays)
    }
    expirationDate.midnight()
    // The date after midnight() is applied is compared with the current moment, so the
    // notification becomes expired once that point has passed.
    return expirationDate.before(today)
}
