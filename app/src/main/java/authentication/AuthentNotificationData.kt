/*
 * Serializable snapshot of an authentication request notification, with a copy helper that
 * replaces only the creation timestamp and a blank EMPTY value.
 */
package authentication

import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource
import java.io.Serializable

internal data class AuthentNotificationData(
    val userId: String,
    val device: String,
    val requestId: String,
    val location: Location,
    val creationDateTimestamp: String,
    val expirationDateTimestamp: String,
    val notificationTitle: TextResource,
    val notificationContent: TextResource
) : Serializable {

    /**
     * Returns a new instance built by copy and leaves this one unchanged, so callers must use the
     * result.
     */
    fun withCreationDateTimestamp(creationDateTimestamp: String): AuthentNotificationData =
        copy(creationDateTimestamp = creationDateTimestamp)

    companion object {

        // Blank placeholder: empty strings, Location.EMPTY, and EmptyText for both title and
        // content.
        val EMPTY = AuthentNotificationData(
            userId = "",
            device = "",
            requestId = "",
            location = Location.EMPTY,
            creationDateTimestamp = "",
            expirationDateTimestamp = "",
            notificationTitle = EmptyText,
            notificationContent = EmptyText
        )
    }
}
