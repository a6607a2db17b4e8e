/*
 * Attachment reference sent inside a message create request.
 */
package com.oblera.domain.messaging.repositories.source.message

data class MessageAttachmentApiRequest(
    val path: String,
    val contentType: String
)
