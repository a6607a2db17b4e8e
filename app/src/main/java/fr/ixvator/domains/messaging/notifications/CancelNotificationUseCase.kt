/*
 * Removes the notification tied to a conversation by passing its id to the injected notification
 * remover.
 */
package fr.ixvator.domains.messaging.notifications

import fr.ixvator.domains.messaging.NotificationRemover
import javax.inject.Inject

class CancelNotificationUseCase @Inject constructor(
    private val messagingNotificationRemover: NotificationRemover
) {
    operator fun invoke(conversationId: String) {
        messagingNotificationRemover.remove(conversationId)
    }
}
