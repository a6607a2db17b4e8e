/*
 * Groups notification items under one label, optionally with a global toggle.
 */
package app.notifications

data class NotificationPreferencesScope(
    val key: String,
    val label: String,
    val description: String?,
    val globalToggleLabel: String?,
    val globalToggleEnabled: Boolean?,
    val items: List<NotificationItem2>?,
)
