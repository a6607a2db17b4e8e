/*
 * Contract for opening a notification item inside the app using an Android context.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import android.content.Context
import fr.ixvator.libraries.notificationcentercore.NotificationItem

interface OpenNotificationInAppUseCase {
    operator fun invoke(context: Context, notificationItem: NotificationItem)
}
