/*
 * Checks how the use case decides from the returned scopes whether the user opts out of CRM
 * notifications. isOptOut wraps the given scopes in a success response from a one-off repository
 * and runs the check once. crm builds a scope keyed "crm" with one item per push value given.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences

import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope.Item.Type.Default
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetNotificationPreferencesUseCaseImplTest {

    private fun isOptOut(vararg scopes: NotificationPreferencesScope) = runBlocking {
        GetNotificationPreferencesUseCaseImpl(object : NotificationPreferencesRepository {
            override suspend fun getAllUserPreferences() =
                NotificationPreferencesResponse.NotificationPreferencesResponseSuccess(scopes.toList())

            override suspend fun patchUserPreference(scope: String, item: String?, email: Boolean?, push: Boolean?, web: Boolean?): Unit? = null
        }).isUserOptOutFromCrmNotifications()
    }

    private fun crm(vararg push: Boolean?) = NotificationPreferencesScope(
        key = "crm",
        label = "",
        items = push.map { NotificationPreferencesScope.Item("i", "", Default(email = null, push = it, web = null)) },
    )

    @Test
    fun `opted out when one crm item has push off or when there is no crm scope, not for an unset push`() {
        // A single crm item with push false is enough to count as opted out, even next to one with
        // push true.
        assertEquals(true, isOptOut(crm(true, false)))
        // A null push is not read as off, so null alongside true leaves the user opted in.
        assertEquals(false, isOptOut(crm(null, true)))
        // With no scope keyed "crm" at all, the user is treated as opted out.
        assertEquals(true, isOptOut(NotificationPreferencesScope(key = "other", label = "", items = emptyList())))
    }
}
