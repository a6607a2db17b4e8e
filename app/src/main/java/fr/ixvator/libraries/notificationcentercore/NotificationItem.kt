package fr.ixvator.libraries.notificationcentercore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One notification of the notification center, as the list shows it.
 */
@Parcelize
data class NotificationItem(
    val id: String,
    val title: String?,
    val content: String,
    val image: String?,
    val type: NotificationItemType,
    val read: Boolean,
    val deeplink: String?,
    val landingMessage: Boolean,
    val sender: String?,
    val isSponsored: Boolean,
) : Parcelable {

    /**
     * The kind of notification; each keeps the raw type value it came with.
     */
    sealed class NotificationItemType : Parcelable {
        abstract val type: String?

        @Parcelize
        data class AbandonCart(override val type: String?) : NotificationItemType()

        @Parcelize
        data class LowerPrice(override val type: String?) : NotificationItemType()

        @Parcelize
        data class Unknown(override val type: String?) : NotificationItemType()
    }
}
