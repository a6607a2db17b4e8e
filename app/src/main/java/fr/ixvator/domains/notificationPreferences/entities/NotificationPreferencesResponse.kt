/*
 * Models a preferences fetch result as a sealed type whose two subtypes both expose a scopes list.
 */
package fr.ixvator.domains.notificationPreferences.entities

sealed class NotificationPreferencesResponse(
    open val scopes: List<NotificationPreferencesScope>
) {
    data class NotificationPreferencesResponseSuccess(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferencesResponse(scopes)

    /**
     * Failure still carries scopes, which can be read through the base property.
     */
    data class NotificationPreferencesResponseFailure(
        override val scopes: List<NotificationPreferencesScope>
    ) : NotificationPreferencesResponse(scopes)
}
