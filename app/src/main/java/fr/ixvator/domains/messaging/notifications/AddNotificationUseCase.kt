/*
 * Adds one notification to the messaging notification repository when invoked as a function.
 */
package fr.ixvator.domains.messaging.notifications

import fr.ixvator.domains.messaging.MessagingNotificationRepository
import fr.ixvator.libraries.messagingcore.Notification
import javax.inject.Inject

class AddNotificationUseCase @Inject constructor(
    private val messagingNotificationRepository: MessagingNotificationRepository
) {
    operator fun invoke(notification: Notification) {
        // Resolves to the repository's plusAssign operator, which does the actual storing.
        messagingNotificationRepository += notification
    }
}
