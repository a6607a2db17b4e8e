package com.oblera.domain.messaging.repositories.model.dto

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult

/**
 * A conversation as the API gave it, with one page of its messages; [storeOldestMessageId] tells
 * whether [oldestMessageId] (the page hash of the previous page) is to be kept with the conversation.
 */
data class ConversationMessagesDTO(
        private val messages: List<MessageModel>,
        private val conversationResult: ConversationResult,
        private val storeOldestMessageId: Boolean,
        private val oldestMessageId: String?
) {
    fun messages() = messages

    fun conversationResult() = conversationResult

    fun storeOldestMessageId() = storeOldestMessageId

    fun oldestMessageId() = oldestMessageId

    companion object {
        @JvmStatic
        fun create(messages: List<MessageModel>, conversationResult: ConversationResult,
                   storeOldestMessageId: Boolean, oldestMessageId: String?) =
                ConversationMessagesDTO(messages, conversationResult, storeOldestMessageId, oldestMessageId)
    }
}
