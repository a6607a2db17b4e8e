package fr.ixvator.features.messaginginbox.models

/**
 * The inbox's tabs. The pager shows one page per tab in this order: a tab's page index is its ordinal.
 */
enum class InboxTab {
    MESSAGING,
    NOTIFICATION_CENTER,
}
