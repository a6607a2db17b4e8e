package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.libraries.notificationcentercore.NotificationItem

/**
 * Read state applies to single notifications or to all at once.
 */
interface MarkNotificationAsReadUseCase {

    /**
     * Marks a specific [NotificationItem] as read.
     *
     * @param notification The [NotificationItem] to be marked as read.
     */
    suspend operator fun invoke(notification: NotificationItem)

    /**
     * Marks all notifications as read.
     */
    suspend fun markAllAsRead()
}
