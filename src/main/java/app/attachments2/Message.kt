/*
 * Pairs a stored message row with its attachments, which may be null.
 */
package app.attachments2

import app.entity.MessageEntity

data class Message(
    val detail: MessageEntity,
    val attachments: List<AttachmentEntity>?
)
