/*
 * Marks every notification as seen by passing the call on to the injected
 * NotificationCenterRepository; it keeps no state of its own.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import javax.inject.Inject

class MarkNotificationAsSeenUseCaseImpl @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository
) : MarkNotificationAsSeenUseCase {
    override suspend fun markAllAsSeen() {
        notificationCenterRepository.markAllAsSeen()
    }
}
