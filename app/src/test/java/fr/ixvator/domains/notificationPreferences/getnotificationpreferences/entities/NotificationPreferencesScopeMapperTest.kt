/*
 * Checks that mapping a failure response keeps its scopes, producing a
 * NotificationPreferencesError that still holds the data. Each source scope is expected to map
 * field by field, in the positional order key, label, description, global toggle label, global
 * toggle flag, items.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities

import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope as SourceScope

class NotificationPreferencesScopeMapperTest {

    @Test
    fun `a failed answer still carries its scopes, with redirect items and missing item lists kept`() {
        // The second scope sets only key, label and null items. The expected value shows its other
        // fields come out null and its items stay null rather than becoming an empty list.
        val response = NotificationPreferencesResponse.NotificationPreferencesResponseFailure(
            listOf(
                SourceScope(
                    key = "crm", label = "News", description = "d", globalToggleLabel = "All", globalToggleEnabled = true,
                    items = listOf(SourceScope.Item("settings", "Settings", SourceScope.Item.Type.Redirect("app://settings")))
                ),
                SourceScope(key = "messages", label = "Messages", items = null)
            )
        )

        assertEquals(
            NotificationPreferences.NotificationPreferencesError(
                listOf(
                    NotificationPreferencesScope(
                        "crm", "News", "d", "All", true,
                        listOf(
                            NotificationPreferencesScope.Item(
                                "settings", "Settings", NotificationPreferencesScope.Item.Type.Redirect("app://settings")
                            )
                        )
                    ),
                    NotificationPreferencesScope("messages", "Messages", null, null, null, null)
                )
            ),
            response.toNotificationPreferences()
        )
    }
}
