/*
 * Fetches all of the user's notification preferences from the repository and maps them to domain
 * entities; the CRM check reruns that fetch on every call and returns true when the crm scope is
 * absent, has null items, or holds any Default item with push explicitly false.
 */
package fr.ixvator.usecases.getnotificationpreferences

import fr.ixvator.repositories.notification.NotificationPreferencesRepository
import fr.ixvator.usecases.getnotificationpreferences.entities.NotificationPreferences
import fr.ixvator.usecases.getnotificationpreferences.entities.NotificationPreferencesScope
import fr.ixvator.usecases.getnotificationpreferences.entities.toNotificationPreferences
import javax.inject.Inject

public class GetNotificationPreferencesUseCase @Inject constructor(
    private val repository: NotificationPreferencesRepository
) {
    public suspend operator fun invoke(): NotificationPreferences =
        repository.getAllUserPreferences().toNotificationPreferences()

    // A missing "crm" scope or a scope without items counts as opted out.
    public suspend fun isUserOptOutFromCrmNotifications(): Boolean =
        invoke().scopes
            .find { it.key == "crm" }
            ?.items
            ?.any { (it.type as? NotificationPreferencesScope.Item.Type.Default)?.push == false }
            ?: true
}
