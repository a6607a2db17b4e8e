/*
 * Body for posting a conversation message, where the raw attachment and type-attribute arguments
 * are turned into the serialized fields.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request

import com.oblera.domain.messaging.repositories.source.message.MessageAttachmentApiRequest
import com.oblera.domain.messaging.utils.isNotEmpty

class CreateConversationMessageApiRequest(
    val type: String,
    val clientMessageId: String,
    val text: String? = null,
    typeAttributes: Map<String, String>? = null,
    attachmentPath: String? = null,
    attachmentContentType: String? = null
) {
    /**
     * Null unless both path and content type are non-null, so a path with no content type yields
     * null rather than a list.
     */
    val attachments: List<MessageAttachmentApiRequest>? =
        if (attachmentPath != null && attachmentContentType != null) {
            listOf(MessageAttachmentApiRequest(attachmentPath, attachmentContentType))
        } else {
            null
        }

    /**
     * Kept only when the imported isNotEmpty check passes, otherwise null.
     */
    val typeAttributes: Map<String, String>? = typeAttributes.takeIf { it.isNotEmpty() }
}
