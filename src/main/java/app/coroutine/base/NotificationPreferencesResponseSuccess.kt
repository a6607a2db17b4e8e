/*
 * Carries a list of NotificationPreferencesScope values as a ContinuationBase subtype, shaped like
 * the failure class.
 */
package app.coroutine.base

data class NotificationPreferencesResponseSuccess(
    val scopes: List<NotificationPreferencesScope>,
) : ContinuationBase()
