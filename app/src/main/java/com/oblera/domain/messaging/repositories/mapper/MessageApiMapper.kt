/*
 * Writes a server message result onto an existing MessageModel and returns that same object.
 * Fields that are missing from the API are left as they were, while direction, type attributes,
 * read state and type are always overwritten. The first attachment goes through
 * AttachmentApiMapper, and the message type comes from MessageTypeApiMapper.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate
import io.reactivex.functions.BiFunction

class MessageApiMapper(
        private val messageTypeApiMapper: MessageTypeApiMapper,
        private val attachmentApiMapper: AttachmentApiMapper,
        private val timestampFromUUID: GetTimestampFromUUID
) :
        BiFunction<MessageApiResult, MessageModel, MessageModel> {

    override fun apply(messageApiResult: MessageApiResult, messageModel: MessageModel): MessageModel {
        val messageServerId: String = messageApiResult.id
        val date = messageApiResult.date.getDate()
        val directionIn: Boolean = messageApiResult.isDirectionIn
        val partnerRead: Boolean = messageApiResult.isPartnerRead ?: false
        val isRead: Boolean = messageApiResult.isRead ?: false
        val text: String? = messageApiResult.text
        val type: Map<String, String>? = messageApiResult.typeAttributes
        val attachments = messageApiResult.attachments

        messageModel.run {
            this.messageServerId = messageServerId

            // A timestamp is derived from the server id only when the id is non-empty. An empty id
            // keeps any earlier timestamp.
            if(messageServerId.length > 0){
                this.timestampFromMessageServerId = timestampFromUUID.execute(messageServerId)
            }

            // A date that getDate returns as null leaves the existing sendDate unchanged.
            if (date != null) {
                this.sendDate = date
            }

            this.isDirectionIn = directionIn
            this.typeAttributes = type

            if (text != null) {
                this.text = text
            }

            // Incoming messages use their own read flag and outgoing ones use the partner's. A
            // missing flag counts as false, so an outgoing message with isPartnerRead null is
            // passed false.
            this.updateStatusReadOrComplete(if (directionIn) isRead else partnerRead)
        }

        // Only the first attachment is used, and any others are ignored.
        val attachment = if (attachments != null && attachments.isNotEmpty()) attachments[0] else null

        if (attachment != null) {
            messageModel.attachment = attachmentApiMapper.apply(messageModel, attachment)
        }
        // This runs after the attachment step. With no attachment, a null is passed and the type
        // falls back to what the API type alone gives.
        messageModel.type = messageTypeApiMapper.execute(attachment, messageApiResult)

        return messageModel
    }
}
