/*
 * Immutable snapshot of the selected tab with its unread message and notification counts.
 */
package fr.ixvator.features.messaginginbox.models

data class InboxTabState(
    val selectedTab: InboxTab,
    val unreadMessagesCount: Int,
    val unreadNotificationsCount: Int
)
