/*
 * Describes notification preference scopes, each holding items whose sealed Type is either
 * per-channel flags or a deeplink redirect.
 */
package fr.ixvator.domains.notificationPreferences.entities

data class NotificationPreferencesScope(
    val key: String,
    val label: String,
    val description: String? = null,
    val globalToggleLabel: String? = null,
    val globalToggleEnabled: Boolean? = null,
    val items: List<Item>?
) {

    data class Item(
        val key: String,
        val label: String,
        var type: Type
    ) {

        /**
         * Item.type is a var, so an item's kind can be replaced after construction.
         */
        sealed class Type {

            data class Default(
                val email: Boolean?,
                val push: Boolean?,
                val web: Boolean?
            ) : Type()

            data class Redirect(
                val deeplink: String
            ) : Type()
        }
    }
}
