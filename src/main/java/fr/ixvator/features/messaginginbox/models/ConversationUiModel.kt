package fr.ixvator.features.messaginginbox.models

import fr.ixvator.libraries.messagingcore.Item

/**
 * Exhaustive over the domain statuses, so a new domain status breaks compilation here until it
 * gets a UI counterpart.
 */
internal fun Item.CustomerTicket.Status.toUiItemStatus() = when (this) {
    Item.CustomerTicket.Status.OPEN -> ConversationUiModel.Item.CustomerTicket.Status.OPEN
    Item.CustomerTicket.Status.IN_PROGRESS -> ConversationUiModel.Item.CustomerTicket.Status.IN_PROGRESS
    Item.CustomerTicket.Status.ACTION_REQUIRED -> ConversationUiModel.Item.CustomerTicket.Status.ACTION_REQUIRED
    Item.CustomerTicket.Status.SOLVED -> ConversationUiModel.Item.CustomerTicket.Status.SOLVED
    Item.CustomerTicket.Status.CLOSED -> ConversationUiModel.Item.CustomerTicket.Status.CLOSED
}
