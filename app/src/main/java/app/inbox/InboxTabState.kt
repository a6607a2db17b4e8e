/*
 * Holds the selected inbox tab and the unread message and notification counts.
 */
package app.inbox

internal data class InboxTabState(
    val selectedTab: InboxType,
    val unreadMessagesCount: Int,
    val unreadNotificationsCount: Int,
)
