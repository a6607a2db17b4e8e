/*
 * Wraps preference scopes in a sealed success or failure type, so a when can branch over both
 * cases.
 */
package fr.ixvator.repositories.notification.entities.preferences

sealed class NotificationPreferencesResponse(open val scopes: List<NotificationPreferencesScope>) {

    data class NotificationPreferencesResponseSuccess(
        override val scopes: List<NotificationPreferencesScope>
    ): NotificationPreferencesResponse(scopes)

    /**
     * Failure still carries a scopes list, so callers can read scopes whichever case arrives.
     */
    data class NotificationPreferencesResponseFailure(
        override val scopes: List<NotificationPreferencesScope>
    ): NotificationPreferencesResponse(scopes)
}
