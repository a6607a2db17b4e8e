/*
 * Builds a ConversationMessagesDTO from the server's reply to creating a conversation. It uses the
 * first result and maps the messages it contains, passing along the locally held MessageModel from
 * the request pair.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.functions.BiFunction

class CreateConversationApiMapper internal constructor(private val messagesApiMapper: MessagesListApiMapper) :
        BiFunction<List<ConversationResult>, Pair<MessageModel, ConversationRequest>, ConversationMessagesDTO> {

    override fun apply(conversationResultList: List<ConversationResult>,
                       pair: Pair<MessageModel, ConversationRequest>): ConversationMessagesDTO {

        // first() throws NoSuchElementException on an empty list.
        val result = conversationResultList.first()
        var messages = emptyList<MessageModel>()
        // Messages are mapped only when the result is a CreateConversationApiResult that carries a
        // non-null message list. Any other result gives a DTO with no messages.
        if (result.isNotNull() && result is CreateConversationApiResult &&
                result.conversationMessagesApiResultList.isNotNull()) {
            val list = result.conversationMessagesApiResultList.messages
            messages = messagesApiMapper.apply(list, pair.first)
        }
        // Unlike a paged conversation load, the DTO is always built with false and no page hash.
        return ConversationMessagesDTO.create(messages, result, false, null)
    }
}
