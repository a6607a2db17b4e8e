/*
 * Merges an upload result into a message by writing the DTO's file, remote path and content type
 * onto its attachment, then returns the same message instance.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO

import io.reactivex.functions.BiFunction

internal class UploadFileMapper : BiFunction<AttachmentDTO, MessageModel, MessageModel> {
    override fun apply(attachmentDTO: AttachmentDTO, message: MessageModel): MessageModel {
        // A message without an attachment gets a new empty one set on it first.
        val attachment: AttachmentEmbeddedModel = if (message.hasAttachment()) message.attachment!!
        else {
            AttachmentEmbeddedModel().also { message.attachment = it }
        }
        // Only non-null DTO fields are copied, so earlier values survive a partial DTO.
        attachmentDTO.file?.let { attachment.configureFile(it) }
        attachmentDTO.remotePath?.let { attachment.remotePath = it }
        attachmentDTO.contentType?.let { attachment.contentType = it }
        return message
    }
}
