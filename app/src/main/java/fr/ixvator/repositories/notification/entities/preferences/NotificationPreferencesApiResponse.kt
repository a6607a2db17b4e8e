/*
 * Mirrors a nested preferences payload, where scopes hold items and each item holds email and push
 * flags.
 */
package fr.ixvator.repositories.notification.entities.preferences

data class NotificationPreferencesApiResponse(
    val scopes: List<Scope>?
) {
    /**
     * Every field at each level is nullable, so readers must handle missing keys.
     */
    data class Scope(
        val key: String?,
        val label: String?,
        val description: String?,
        val items: List<Item>?
    ) {
        data class Item(
            val key: String?,
            val label: String?,
            val preferences: Preference?
        ) {
            data class Preference(
                val email: Boolean?,
                val push: Boolean?
            )
        }
    }
}
