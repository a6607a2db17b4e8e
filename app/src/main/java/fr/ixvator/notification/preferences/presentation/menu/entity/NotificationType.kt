/*
 * Notification channel kinds a menu item can stand for: push or email.
 */
package fr.ixvator.notification.preferences.presentation.menu.entity

enum class NotificationType {
    PUSH,
    EMAIL
}
