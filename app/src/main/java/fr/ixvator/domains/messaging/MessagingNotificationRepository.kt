package fr.ixvator.domains.messaging

import fr.ixvator.libraries.messagingcore.Notification
import kotlinx.coroutines.flow.Flow

/**
 * New notifications are added with the += operator and read back through flow().
 */
interface MessagingNotificationRepository {
    /**
     * Add a new notification to repository
     */
    operator fun plusAssign(notification: Notification)

    /**
     * get the flow of notifications received by the user.
     */
    fun flow(): Flow<Notification>
}
