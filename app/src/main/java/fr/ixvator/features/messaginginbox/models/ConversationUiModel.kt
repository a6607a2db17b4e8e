/*
 * Maps the messaging core's customer ticket status onto the inbox's own status enum, one to one by
 * name, and declares the inbox row model that carries that status inside its item. A row's item is
 * either an ad or a customer ticket, each keyed by the id that the sealed parent requires.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.libraries.messagingcore.Item

/**
 * The when has no else branch, so a value added to the core enum stops this from compiling until
 * it gets a mapping here.
 */
internal fun Item.CustomerTicket.Status.toUiItemStatus() = when (this) {
    Item.CustomerTicket.Status.OPEN -> ConversationUiModel.Item.CustomerTicket.Status.OPEN
    Item.CustomerTicket.Status.IN_PROGRESS -> ConversationUiModel.Item.CustomerTicket.Status.IN_PROGRESS
    Item.CustomerTicket.Status.ACTION_REQUIRED -> ConversationUiModel.Item.CustomerTicket.Status.ACTION_REQUIRED
    Item.CustomerTicket.Status.SOLVED -> ConversationUiModel.Item.CustomerTicket.Status.SOLVED
    Item.CustomerTicket.Status.CLOSED -> ConversationUiModel.Item.CustomerTicket.Status.CLOSED
}

/**
 * An inbox row: the conversation's item, its partner and its last message, with the date already
 * formatted (empty when the conversation has none).
 */
data class ConversationUiModel(
    val id: String,
    val item: ConversationUiModel.Item,
    val partnerName: String?,
    val partnerId: String,
    val unreadMessages: Int?,
    val lastMessageDate: String,
    val lastMessagePreview: String,
    val lastMessageAttachmentsCount: Int,
    val hasOngoingIntegrations: Boolean,
    val isPartnerTyping: Boolean,
    val isSelected: Boolean = false,
    val isOpened: Boolean = false
) {

    /**
     * Sealed, so a when over a row's item can cover Ad and CustomerTicket without an else branch.
     */
    sealed class Item {

        abstract val id: String

        data class Ad(
            override val id: String,
            val imageUrl: String?,
            val name: String?,
            val isDeleted: Boolean
        ) : Item()

        data class CustomerTicket(
            override val id: String,
            val imageUrl: String?,
            val subject: String?,
            val motive: String?,
            val status: Status?
        ) : Item() {

            /**
             * Must keep a constant for each core ticket status, because toUiItemStatus maps to
             * them one by one.
             */
            enum class Status {
                OPEN,
                IN_PROGRESS,
                ACTION_REQUIRED,
                SOLVED,
                CLOSED
            }
        }
    }
}
