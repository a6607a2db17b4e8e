/*
 * A scope holds optional items, and each item's type is either a deeplink redirect or email, push
 * and web flags. Nullable flags keep "unset" apart from false, which the crm opt-out check relies
 * on.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities

data class NotificationPreferencesScope(
    val key: String,
    val label: String,
    val description: String?,
    val globalToggleLabel: String?,
    val globalToggleEnabled: Boolean?,
    val items: List<Item>?
) {
    data class Item(
        val key: String,
        val label: String,
        val type: Type
    ) {
        sealed class Type {
            data class Redirect(
                val deeplink: String
            ) : Type()
            data class Default(
                val email: Boolean?,
                val push: Boolean?,
                val web: Boolean?
            ) : Type()
        }
    }
}
