/*
 * Contract for reading the user's notification preferences and for a yes/no crm opt-out check.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences

import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferences

interface GetNotificationPreferencesUseCase {

    suspend operator fun invoke(
    ): NotificationPreferences

    suspend fun isUserOptOutFromCrmNotifications(): Boolean
}
