package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.deviceregistration.models.MessagingNotificationRegistrationError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Class that defines all the methods that must be implemented by  repositories for communicates
 * with the REST Api of the messaging on notifications device.
  */
interface MessagingNotificationRegistrationRepository {
    /**
     * Register the notification token for a specific user.
     * Internally when a new token is given we will delete the existing one
     * for the current device.
     */
    suspend fun register(userId: String, token: String): ResultOf<Unit, MessagingNotificationRegistrationError>

    /**
     * Unregister the device tokens of the messaging notifications for a specific user.
     */
    suspend fun unregister(): ResultOf<Unit, MessagingNotificationRegistrationError>
}
