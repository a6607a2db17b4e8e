/*
 * Models one notification-center entry, where read is the only mutable field, so changing it also
 * changes the data class's equals and hashCode results.
 */
package fr.ixvator.domains.notificationcenter.entities

import java.time.ZonedDateTime

data class Notification(
    val id: String,
    val title: String?,
    val content: String,
    val type: NotificationType,
    var read: Boolean,
    val image: String? = null,
    val deeplink: String? = null,
    val landingMessage: Boolean,
    val expired: Boolean,
    val sender: String?,
    val isSponsored: Boolean,
    val sendDate: ZonedDateTime,
    val campaignLabel: String? = null,
) {
    /**
     * Every subtype keeps the raw, nullable type string, so Unknown can still carry a value that
     * matches neither named kind.
     */
    sealed class NotificationType {
        abstract val type: String?
        data class LowerPrice(override val type: String?) : NotificationType()
        data class AbandonCart(override val type: String?) : NotificationType()
        data class Unknown(override val type: String?) : NotificationType()
    }
}
