/*
 * Turns a page of conversation messages plus its conversation metadata into a
 * ConversationMessagesDTO. The message list goes through MessagesListApiMapper, and the page hash
 * is pulled out of the previous-page parameters by SplitParameters.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import io.reactivex.functions.BiFunction

class ConversationMessagesApiMapper internal constructor(private val messagesApiMapper: MessagesListApiMapper, private val splitParameters: SplitParameters) :
        BiFunction<Pair<ConversationMessagesApiResult, List<ConversationResult>>, Int, ConversationMessagesDTO> {

    override fun apply(pair: Pair<ConversationMessagesApiResult, List<ConversationResult>>,
                       requestType: Int): ConversationMessagesDTO {
        // first() throws NoSuchElementException if the conversation list is empty, and any entries
        // after the first are ignored.
        val conversationResult = pair.second.first()
        val messageList = pair.first.messages.messages
        val messages = messagesApiMapper.apply(messageList)
        // The third argument is false only when requestType is 3, and true for every other value.
        return ConversationMessagesDTO.create(messages, conversationResult,
                requestType != 3,
                splitParameters.extractPageHash(pair.first.previousParams))
    }
}
