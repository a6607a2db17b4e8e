/*
 * Builds a PellalixNotification from a push payload map by removing each known key from a copy of
 * the map. Whatever keys remain become the notification's extra data. Returns null when the id,
 * service id or request id is missing, and gives the other absent fields fixed fallbacks.
 */
package flow2

import app.network.result.PellalixNotification
import java.util.Locale

/**
 * Matches each run of characters that are not lowercase ASCII letters or digits.
 */
private val SITE_PATTERN by lazy { Regex("[^a-z0-9]+") }

fun fromPushData(data: Map<String, String>): PellalixNotification? {
    // Works on a copy, so the caller's map is untouched and only the unrecognised keys are left
    // for the extra data.
    val mutable = data.toMutableMap()
    // Lowercases the site name and turns each run of other characters into a single dot, so "My
    // Site!" becomes "my.site.".
    val siteName = mutable.remove("&notification_site_name").orEmpty()
        .lowercase(Locale.ROOT)
        .let { SITE_PATTERN.replace(it, ".") }

    // From here on, a missing required key returns null.
    val id = mutable.remove("&notification_id") ?: return null
    val serviceId = mutable.remove("&notification_service_id") ?: return null
    val requestId = mutable.remove("&notification_request_id") ?: return null
    val userId = mutable.remove("&notification_user_id")
    val eventId = mutable.remove("&event_id").orEmpty()
    // An absent or empty site name becomes "nosite".
    val site = siteName.ifEmpty { "nosite" }
    val product = mutable.remove("&notification_product").orEmpty().ifEmpty { "pellalix" }
    val contentType = mutable.remove("&notification_content_type").orEmpty().ifEmpty { "content" }
    val contentId = mutable.remove("&notification_content_id").orEmpty().ifEmpty { "noid" }
    val deeplink = mutable.remove("content")
    return PellalixNotification(
        id,
        serviceId,
        requestId,
        userId,
        eventId,
        site,
        contentType,
        contentId,
        product,
        deeplink,
        mutable
    )
}
