/*
 * Holds one notification with its campaign type; read is the only mutable field, so it can be
 * changed in place while everything else stays as built.
 */
package fr.ixvator.repositories.notificationcenter.entities

data class Notification(
    val id: String,
    val title: String?,
    val content: String,
    val type: NotificationType,
    var read: Boolean,
    val image: String? = null,
    val deeplink: String? = null,
    val landingMessage: Boolean,
    val expired: Boolean
) {

    /**
     * Each case keeps the raw campaign string, which may be null.
     */
    sealed class NotificationType {
        abstract val type: String?
        data class LowerPrice(override val type: String?) : NotificationType()
        data class AbandonCart(override val type: String?) : NotificationType()
        data class Unknown(override val type: String?) : NotificationType()
    }
}
