/*
 * Single notification preference entry whose type can be, for example, DeeplinkRedirect or
 * DefaultChannels.
 */
package app.notifications

import app.ui.compose15.TextResolver

data class NotificationItem2(
    val key: String,
    val label: String,
    val type: TextResolver
    ) {
    override fun toString(): String = "Item(key=$key, label=$label, type=$type)"
}
