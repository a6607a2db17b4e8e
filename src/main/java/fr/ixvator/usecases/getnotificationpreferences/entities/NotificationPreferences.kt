/*
 * Wraps mapped scopes in a success or error result; both variants carry scopes, so callers can
 * read scopes without checking which one they got.
 */
package fr.ixvator.usecases.getnotificationpreferences.entities

public sealed class NotificationPreferences(
    open val scopes: List<NotificationPreferencesScope>
) {
    public data class NotificationPreferencesSuccess(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferences(scopes)

    public data class NotificationPreferencesError(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferences(scopes)
}
