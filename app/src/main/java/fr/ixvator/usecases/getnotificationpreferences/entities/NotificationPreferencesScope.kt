/*
 * Models preference scopes whose optional items are either a deeplink redirect or nullable email
 * and push flags.
 */
package fr.ixvator.usecases.getnotificationpreferences.entities

public data class NotificationPreferencesScope(
    val key: String,
    val label: String,
    val description: String?,
    val items: List<Item>?
) {
    public data class Item(
        val key: String,
        val label: String,
        val type: Type
    ) {
        public sealed class Type {
            public data class Redirect(
                val deeplink: String
            ) : Type()

            /**
             * The CRM opt-out check counts only push false, not null.
             */
            public data class Default(
                val email: Boolean?,
                val push: Boolean?
            ) : Type()
        }
    }
}
