/*
 * Five statuses; UiItem.CustomerTicket.Status swaps TO_COMPLETE for ACTION_REQUIRED.
 */
package fr.ixvator.features.messagingconversation.delegate

enum class Status {
    OPEN,
    IN_PROGRESS,
    TO_COMPLETE,
    SOLVED,
    CLOSED,
}
