/*
 * Builds an outgoing message and stores it. The extractor first resolves the conversation for a
 * request, using createConversationData when it is given. The lambda then builds an optional
 * attachment from the file and a MessageModel tied to the conversation's id. Finally it inserts
 * the message through the DAO, whose result becomes the returned Optional.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Single

import java.io.File
import java.util.UUID

@Mockable
open class GenerateMessage(private val contentTypeProvider: ContentTypeProvider,
                           private val insertMessageDAO: InsertMessageDAO,
                           private val conversationExtractor: ConversationExtractor,
                           private val generateNewMessageTimestampId: GenerateNewMessageTimestampId
) {

    /**
     * Convenience overload: wraps the string id in a ConversationRequest and passes no creation
     * data.
     */
    open fun execute(messageText: String, file: File?, conversationId: String): Single<Optional<MessageModel>> =
            execute(messageText, file, ConversationRequest(conversationId), null)

    open fun execute(messageText: String,
                     file: File?,
                     request: ConversationRequest,
                     createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>> =
            conversationExtractor
                    .execute(request, createConversationData)
                    .flatMap { optionalOfConversation ->
                        optionalOfConversation.flatMapOptionalSingleIfPresent { conversation ->
                            val attachment = generateAttachment(file)
                            // The conversation's id is the key both for the timestamp id and for
                            // the message's conversationId.
                            val message = generateMessage(messageText, attachment, conversation.id)
                            insertMessageDAO.executeSingle(message)
                        }
                    }

    /**
     * Each call draws a fresh random originId, so sending the same text twice gives two distinct
     * messages. isIncoming false and isRead true mark it as sent by this user and already seen.
     */
    internal fun generateMessage(message: String,
                                 attachment: AttachmentEmbeddedModel?,
                                 conversation: Long) =
            MessageModel(
                    createdAt = generateNewMessageTimestampId.execute(conversation),
                    messageType = when {
                        // The type follows the attachment: one whose content type the provider
                        // reports as an image gives IMAGE, any other attachment gives FILE, and no
                        // attachment gives TEXT.
                        attachment != null -> when {
                            contentTypeProvider.isImage(attachment.contentType) -> "IMAGE"
                            else -> "FILE"
                        }
                        else -> "TEXT"
                    },
                    contentText = message,
                    originId = UUID.randomUUID().toString(),
                    attachment = attachment,
                    localFlag = 5,
                    conversationId = conversation,
                    isIncoming = false,
                    isRead = true
            )

    /**
     * A null file yields a null attachment. Otherwise the content type is taken from the file
     * path's extension, and the third field is left null.
     */
    private fun generateAttachment(file: File?) =
            file?.let { AttachmentEmbeddedModel(
                    it,
                    contentTypeProvider.getMimeTypeFromExtension(it.path),
                    null)
            }
}
