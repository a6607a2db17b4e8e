/*
 * Immutable menu entry pairing a notification channel with its title and subtitle text.
 */
package fr.ixvator.notification.preferences.presentation.menu.entity

data class NotificationMenuItem(val type: NotificationType, val title: String, val subtitle: String)
