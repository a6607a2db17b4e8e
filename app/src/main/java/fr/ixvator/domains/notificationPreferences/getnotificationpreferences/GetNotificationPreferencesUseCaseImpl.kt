/*
 * Reads preferences from the repository, converts them, and derives the crm opt-out flag by
 * searching the converted scopes. The flag calls invoke, so each check reads the repository again.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences

import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferences
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferencesScope.Item.Type.Default
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.toNotificationPreferences
import javax.inject.Inject

class GetNotificationPreferencesUseCaseImpl @Inject constructor(
    private val repository: NotificationPreferencesRepository
) : GetNotificationPreferencesUseCase {

    override suspend operator fun invoke(
    ): NotificationPreferences {
        // The !! throws NullPointerException when the repository returns null, so this exception
        // reaches callers of invoke and of the opt-out check.
        return repository.getAllUserPreferences()!!.toNotificationPreferences()
    }

    override suspend fun isUserOptOutFromCrmNotifications(): Boolean {
        // A missing crm scope or item list counts as opted out
        val allOptOut =
            invoke().scopes.find { it.key == SCOPE_KEY_CRM }?.items?.any { item ->
                item.type.let {
                    // Only a Default item whose push is exactly false counts; null push and
                    // Redirect items don't. An empty items list gives false, not the fallback
                    // true.
                    it is Default && it.push == false
                }
            } ?: true

        return allOptOut
    }

    companion object {
        private const val SCOPE_KEY_CRM = "crm"
    }
}
