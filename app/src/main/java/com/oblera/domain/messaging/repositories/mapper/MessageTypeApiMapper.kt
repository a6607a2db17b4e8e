/*
 * Chooses the internal message type string from the API message type. For text messages it also
 * looks at the attachment's content type to tell an image from a file.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.isNotNull

class MessageTypeApiMapper(private val contentTypeProvider: ContentTypeProvider) {

    fun execute(attachmentApiResult: AttachmentApiResult?, messageApiResult: MessageApiResult?): String {
        // "TEXT" is the result for a null message, a null type, and any type not matched below.
        var messageType = "TEXT"
        when (messageApiResult?.type) {
            // an empty type is handled like a text message
            "", API_TEXT_MESSAGE -> {
                // if any attachment is available
                if (attachmentApiResult.isNotNull()) {
                    // The non-null check above makes the !! safe to reach. ContentTypeProvider
                    // decides from the content type alone whether the message is "IMAGE";
                    // otherwise it is "FILE".
                    messageType = if (contentTypeProvider.isImage(attachmentApiResult!!.contentType)) "IMAGE" else "FILE"
                }
            }
            API_LOCATION_MESSAGE -> messageType = "LOCATION"
            "ApiIntegrationMessage" -> messageType = "INTEGRATION"
            "ApiSystemMessage" -> messageType = "SYSTEM"
        }
        return messageType
    }
}
