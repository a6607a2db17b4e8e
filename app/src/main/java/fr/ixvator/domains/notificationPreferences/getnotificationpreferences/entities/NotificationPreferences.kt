/*
 * A sealed result whose two cases, success and error, both carry scopes, so callers can read
 * scopes without first checking which case they have.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities

sealed class NotificationPreferences(
    open val scopes: List<NotificationPreferencesScope>
) {
    data class NotificationPreferencesSuccess(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferences(scopes)

    data class NotificationPreferencesError(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferences(scopes)

}
