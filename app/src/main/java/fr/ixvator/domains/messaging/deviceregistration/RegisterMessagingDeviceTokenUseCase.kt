/*
 * Registers a device token for a user with the messaging notification repository and passes the
 * repository's typed result back unchanged.
 */
package fr.ixvator.domains.messaging.deviceregistration

import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository
import fr.ixvator.domains.messaging.deviceregistration.models.MessagingNotificationRegistrationError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class RegisterMessagingDeviceTokenUseCase @Inject constructor(
    private val registrationRepository: MessagingNotificationRegistrationRepository
) {

    /**
     * Both arguments are forwarded by name; no check for empty userId or token happens here.
     */
    suspend operator fun invoke(
        userId: String,
        token: String
    ): ResultOf<Unit, MessagingNotificationRegistrationError> =
        registrationRepository.register(userId = userId, token = token)
}
