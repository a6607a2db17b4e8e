/*
 * Events from the preference list. Redirect carries an item's deeplink. Check carries the new
 * state of one channel of an item within a scope.
 */
package fr.ixvator.features.notificationpreferences.ui.list

internal sealed class NotificationPreferencesEvent {

    data class Redirect(
        val itemKey: String,
        val deeplink: String
    ) : NotificationPreferencesEvent()

    data class Check(
        val scopeKey: String,
        val itemKey: String,
        val type: NotificationPreferenceType,
        val isChecked: Boolean,
    ) : NotificationPreferencesEvent()
}
