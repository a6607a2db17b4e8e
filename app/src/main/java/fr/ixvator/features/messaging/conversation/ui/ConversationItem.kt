/*
 * Wraps conversation entries for list diffing. Both diff checks treat two entries as comparable
 * only when this item is a MessageType and the other's content is a MessageModel.
 */
package fr.ixvator.features.messaging.conversation.ui

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.utils.Diff

/**
 * Represents an item in a Conversation List.
 */
sealed class ConversationItem(
    val id: Long,
    val content: Message
) : Diff<ConversationItem> {

    /**
     * A null newItem, or any other pairing of types, gives false, so the list treats the pair as
     * different items.
     */
    override fun areItemsTheSame(newItem: ConversationItem?): Boolean {
        return when {
            newItem?.content is MessageModel && this is MessageType -> {
                message.areItemsTheSame(newItem?.content as? MessageModel)
            }

            else -> false
        }
    }

    /**
     * Uses the same type gate as areItemsTheSame, then passes the comparison to the wrapped
     * message.
     */
    override fun areContentsTheSame(newItem: ConversationItem?): Boolean {
        return when {
            newItem?.content is MessageModel && this is MessageType -> {
                message.areContentsTheSame(newItem?.content as? MessageModel)
            }

            else -> false
        }
    }

    /**
     * Represents a Message Type.
     *
     * @property message the content of the Item as a [MessageModel].
     */
    class MessageType(
        val message: MessageModel
    ) : ConversationItem(message.id, message)
}
