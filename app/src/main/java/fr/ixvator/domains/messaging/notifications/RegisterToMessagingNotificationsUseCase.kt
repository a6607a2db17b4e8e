/*
 * Exposes the messaging notification repository's notification stream as a use case, so collectors
 * receive the Notifications the repository emits.
 */
package fr.ixvator.domains.messaging.notifications

import fr.ixvator.domains.messaging.MessagingNotificationRepository
import fr.ixvator.libraries.messagingcore.Notification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterToMessagingNotificationsUseCase @Inject constructor(
    private val messagingNotificationRepository: MessagingNotificationRepository
) {
    operator fun invoke(): Flow<Notification> = messagingNotificationRepository.flow()
}
