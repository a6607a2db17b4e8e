/*
 * Copies the content type and remote path from an API attachment result onto a message's
 * attachment, as an RxJava BiFunction. The caller decides whether to store the returned object
 * back on the message.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import io.reactivex.functions.BiFunction

class AttachmentApiMapper : BiFunction<MessageModel, AttachmentApiResult, AttachmentEmbeddedModel> {
    override fun apply(
            messageModel: MessageModel,
            attachmentApiResult: AttachmentApiResult): AttachmentEmbeddedModel {
        // An existing attachment is changed in place, so its other fields are kept. Only when the
        // message has none is a new one created, with status 5.
        val attachment: AttachmentEmbeddedModel = messageModel.attachment ?: AttachmentEmbeddedModel().apply {
            status = 5
        }
        attachment.contentType = attachmentApiResult.contentType
        attachment.remotePath = attachmentApiResult.path
        return attachment
    }
}
