/*
 * Carries email and push choices for one item within a scope.
 */
package fr.ixvator.repositories.notification.entities.preferences

data class NotificationPreferencesApiRequest(
    val scope: String,
    val item: String,
    val email: Boolean?,
    val push: Boolean?
) {
}
