/*
 * Carries a list of NotificationPreferencesScope values as a ContinuationBase subtype, with no
 * further behaviour.
 */
package app.coroutine.base

data class NotificationPreferencesResponseFailure(
    val scopes: List<NotificationPreferencesScope>,
) : ContinuationBase()
