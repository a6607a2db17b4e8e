/*
 * Opens a notification inside the app by forwarding the item's id, with the context, to the
 * notification center repository.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import android.content.Context
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import javax.inject.Inject

class OpenNotificationInAppUseCaseImpl @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
) : OpenNotificationInAppUseCase {

    /**
     * Only the item's id reaches the repository, and no other field of the item is used here.
     */
    override operator fun invoke(context: Context, notificationItem: NotificationItem) =
        notificationCenterRepository.displayInApp(context, notificationItem.id)
}
