/*
 * Marks notifications as read by passing each call on to NotificationCenterRepository, which Hilt
 * injects through the constructor.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import javax.inject.Inject

/**
 * Implementation of [MarkNotificationAsReadUseCase]
 */
class MarkNotificationAsReadUseCaseImpl @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository
) : MarkNotificationAsReadUseCase {

    override suspend operator fun invoke(notification: NotificationItem) {
        // Only the item's id reaches the repository; the other fields of the NotificationItem are
        // ignored.
        notificationCenterRepository.markNotificationAsRead(notification.id)
    }

    override suspend fun markAllAsRead() {
        notificationCenterRepository.markAllNotificationsAsRead()
    }
}
