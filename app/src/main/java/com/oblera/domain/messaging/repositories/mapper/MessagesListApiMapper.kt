package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate

import io.reactivex.functions.Function

/**
 * Mapper [MessageApiResult] into [MessageModel].
 * Each shown attachment in [MessageApiResult.attachments] list
 * will be mapped into its own [MessageModel] with the attachment as its [MessageModel.attachment] attribute.
 * In addition in order to avoid duplicity in local, [MessageModel.messageServerId] will be generated:
 * the first one keeps the message id, the next ones get the attachment position appended to it.
 * It uses [GetMessageDAO] to get the [MessageModel] instances
 * from its [MessageModel.messageServerId] attribute
 * It uses [MessageTypeApiMapper] to get the type of each [MessageModel].
 *
 * Attachments two list generation steps:
 * - we filter [AttachmentApiResult] keeping the shown ones
 * - we map the filtered list of [AttachmentApiResult] into list of [MessageModel],
 * only the first one keeps the text of the message.
 */
internal class MessagesListApiMapper constructor(
    private val messageDAO: GetMessageDAO,
    private val timestampFromUUID: GetTimestampFromUUID,
    private val messageTypeApiMapper: MessageTypeApiMapper,
    private val attachmentApiMapper: AttachmentApiMapper
) : Function<MessageApiResult, List<MessageModel>> {

    /**
     * Maps a single result with no existing model, so the stored model is looked up by its server
     * id and client id.
     */
    override fun apply(messageApiResult: MessageApiResult): List<MessageModel> {
        return internalMapper(messageApiResult, null)
    }

    /**
     * Flattens every result into one list in input order; an empty input list gives an empty list.
     */
    @JvmOverloads
    fun apply(messageApiResultList: List<MessageApiResult>, message: MessageModel? = null): List<MessageModel> {
        val returnList = ArrayList<MessageModel>()
        messageApiResultList.forEachIndexed { index, messageApiResult ->
            returnList.addAll(apply(messageApiResult, if (index == 0) message else null))
        }
        return returnList
    }

    /**
     * A non-null message is reused as the base model instead of looking one up through the DAO.
     */
    fun apply(messageApiResult: MessageApiResult, message: MessageModel?): List<MessageModel> {
        return internalMapper(messageApiResult, message)
    }

    private fun internalMapper(messageApiResult: MessageApiResult, message: MessageModel?): List<MessageModel> {
        return messageApiResult.attachments?.let {
            // an attachment without path is hidden when the message has a text
            if (it.any { attachment -> !((attachment.path.isNullOrEmpty()) and !messageApiResult.text.isNullOrEmpty()) }) {
                val validAttachmentsList = it.filter { attachment ->
                    !((attachment.path.isNullOrEmpty()) and !messageApiResult.text.isNullOrEmpty())
                }
                // Positions count only the kept attachments, so the first kept one gets index 0
                // and carries the message text.
                return validAttachmentsList.mapIndexed { index, attachment ->
                    generateMessageModel(messageApiResult, attachment, index, message)
                }
            }
            // No visible attachment, or a null attachment list, still yields exactly one model
            // holding the text.
            return arrayListOf(generateMessageModel(messageApiResult, null, 0, message))
        }
                ?: arrayListOf(generateMessageModel(messageApiResult, null, 0, message))
    }

    internal fun generateMessageModel(messageApiResult: MessageApiResult,
                                      attachmentApiResult: AttachmentApiResult?,
                                      attachmentPosition: Int,
                                      message: MessageModel?): MessageModel {

        val messageServerId = messageApiResult.id
        val sendDate = messageApiResult.date.getDate()
        val isDirectionIn = messageApiResult.isDirectionIn
        val isPartnerRead = messageApiResult.isPartnerRead
        val isRead = messageApiResult.isRead
        val text = messageApiResult.text ?: ""
        val typeAttributes = messageApiResult.typeAttributes
        val attachmentIsFirst: Boolean = attachmentPosition == 0
        // For example, id "abc" gives "abc", "abc1", "abc2" for three attachments, so each row
        // keeps a distinct local key.
        val messageServerIndexId: String =
                if (attachmentIsFirst) {
                    messageServerId
                }
                else {
                    "$messageServerId$attachmentPosition"
                }
        val clientId: String? = messageApiResult.clientId
        // A missing read flag counts as read; incoming messages use the own read flag, outgoing
        // ones the partner's.
        val isMessageRead: Boolean =
                if (isDirectionIn)
                    isRead ?: true
                else
                    isPartnerRead ?: true
        val messageModel: MessageModel
        messageModel = if (message != null && attachmentIsFirst) {
            Optional.of(message)
        }
        else {
            // The lookup uses the position-suffixed id, so each attachment row finds its own
            // stored model.
            messageDAO.executeAtomic(messageServerIndexId, clientId)
        }
                .orElse(MessageModel())
                .apply {
                    this.messageServerId = messageServerIndexId
                    if (messageServerId.isNotEmpty()) {
                        // The timestamp comes from the plain server id, so every row of one
                        // message shares it; an empty id would leave it unset.
                        this.timestampFromMessageServerId = timestampFromUUID.execute(messageServerId)
                    }
                    // A date that does not parse leaves any stored send date unchanged.
                    sendDate?.let { this.sendDate = it }
                    this.isDirectionIn = isDirectionIn
                    this.text =
                            if (attachmentIsFirst)
                                text
                            else
                                ""
                    this.type = messageTypeApiMapper.execute(attachmentApiResult, messageApiResult)
                    this.typeAttributes = typeAttributes
                    this.isFirst = attachmentIsFirst
                    attachmentApiResult?.let { this.attachment = attachmentApiMapper.apply(this, it) }
                }
        // Runs after the fields are set, on the reused, loaded or new model alike.
        messageModel.updateStatusReadOrComplete(isMessageRead)
        return messageModel
    }
}
