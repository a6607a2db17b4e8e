/*
 * Sent when a whole scope, found by scopeKey, is switched on or off.
 */
package fr.ixvator.features.notificationpreferences.ui.list

internal sealed class NotificationScopeEvent {
    data class Check(
        val scopeKey: String,
        val isChecked: Boolean,
    ) : NotificationScopeEvent()
}
