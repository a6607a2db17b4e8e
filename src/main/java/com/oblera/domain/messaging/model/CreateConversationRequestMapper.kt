/*
 * Converts a create-conversation DTO into the API request as an RxJava Function, so it can be
 * passed to operators such as map. Item, partner and subject fields are copied straight across.
 * The first message is rebuilt by generateMessage, which translates its type through the injected
 * MessageTypeMapper.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationMessageApiRequest
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest
import io.reactivex.functions.Function

class CreateConversationRequestMapper(private val messageTypeMapper: MessageTypeMapper) : Function<CreateConversationDTO, CreateConversationRequest> {

    override fun apply(createConversationDTO: CreateConversationDTO) = CreateConversationRequest(
        itemId = createConversationDTO.itemId(),
        itemType = createConversationDTO.itemType(),
        partnerId = createConversationDTO.partnerId(),
        subject = createConversationDTO.subject(),
        message = generateMessage(createConversationDTO.message()))

    private fun generateMessage(messageModel: MessageModel): CreateConversationMessageApiRequest {
        // The model's clientId must be set, because the !! throws NullPointerException when it is
        // null. A message without an attachment sends a null attachment URL and content type.
        return CreateConversationMessageApiRequest(
            type = messageTypeMapper.executeInternalToServer(messageModel.type),
            clientId = messageModel.clientId!!,
            content = messageModel.text,
            typeAttributes = messageModel.typeAttributes,
            attachmentUrl = messageModel.attachment?.remotePath,
            contentType = messageModel.attachment?.contentType)
    }

}
