/*
 * Handles each incoming messaging push in two stages: process validates the data map, stores it as
 * a notification through the add use case, then hands it to showNotification, which displays it
 * only when push_type equals communication_center. Invalid or null data is neither stored nor
 * shown but reported to the logger with its content type and service id. A valid push can
 * therefore be stored without ever being displayed.
 */
package fr.ixvator.libraries.messaging

import com.fenlelia.libraries.logger.logger
import fr.ixvator.domains.messaging.notifications.AddNotificationUseCase
import fr.ixvator.domains.messaging.notifications.IsMessagingNotificationValidUseCase
import fr.ixvator.libraries.messaging.mappers.toNotification
import fr.ixvator.libraries.messagingnotification.NotificationCreator
import javax.inject.Inject

/**
 * Validates incoming messaging notifications, stores them and displays the ones
 * pushed for the communication center.
 */
class MessagingNotificationProcessorImpl @Inject internal constructor(
    private val isMessagingNotification: IsMessagingNotificationValidUseCase,
    private val addNotificationUseCase: AddNotificationUseCase,
    private val notificationCreator: NotificationCreator,
): MessagingNotificationProcessor {

    override fun process(
        data: Map<String, String>?,
        notificationId: String?
    ) {
        // Null data short-circuits before isValid, so the use case never receives null.
        if(data != null && isMessagingNotification.isValid(data)) {
            val messagingNotification = data.toNotification(notificationId)
            addNotificationUseCase(messagingNotification)
            showNotification(data, notificationId)
        } else {
            val errorMessage = StringBuilder().apply {
                append("Invalid notification,")
                // With null data or a missing key the template writes null, for example
                // contentType: null.
                append(" contentType: ${data?.get(CONTENT_TYPE_KEY)},")
                append(" serviceId: ${data?.get(SERVICE_ID_KEY)}")
            }
            logger.report(
                exception = InvalidNotificationException(errorMessage.toString())
            )
        }
    }

    fun showNotification(
        data: Map<String, String>?,
        notificationId: String?
    ) {
        // A missing key becomes an empty string, so a map without push_type, or with push_type =
        // other, returns early and is not shown.
        val isValidPush = (data?.get(MESSAGING_PUSH_KEY) ?: "") == MESSAGING_PUSH_VALUE
        if (data == null || !isValidPush) {
            return
        }
        val messagingNotification = data.toNotification(notificationId)
        notificationCreator.createAndShowNotification(messagingNotification)
    }

    class InvalidNotificationException(message: String): Exception(message)

    companion object {
        const val CONTENT_TYPE_KEY = "&notification_content_type"
        const val SERVICE_ID_KEY = "&notification_service_id"
        const val MESSAGING_PUSH_KEY = "push_type"
        const val MESSAGING_PUSH_VALUE = "communication_center"
    }
}
