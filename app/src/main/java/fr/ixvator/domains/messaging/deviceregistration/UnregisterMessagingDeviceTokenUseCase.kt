/*
 * Removes the device's messaging notification registration by delegating to the repository and
 * returning its typed result as is.
 */
package fr.ixvator.domains.messaging.deviceregistration

import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository
import fr.ixvator.domains.messaging.deviceregistration.models.MessagingNotificationRegistrationError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class UnregisterMessagingDeviceTokenUseCase @Inject constructor(
    private val registrationRepository: MessagingNotificationRegistrationRepository
) {

    /**
     * Takes no user or token, so which registration is removed is decided by the repository.
     */
    suspend operator fun invoke(): ResultOf<Unit, MessagingNotificationRegistrationError> =
        registrationRepository.unregister()
}
