/*
 * Maps the worker's NewMessage and Attachment models to the messaging core's MessageType.Text and
 * MessageAttachment, and back for attachments. Each built text message is outgoing, has status
 * CREATED and a trimmed text.
 */
@file:JvmName("NewMessageKt")

package fr.ixvator.domains.messaging.workers.model

import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.messagingcore.MessageType

/**
 * The check is a prefix match, so "image/png" and "image/jpeg" both count as images.
 */
const val IMAGE_CONTENT_TYPE = "image/"

/**
 * @return Whether the content type is an image.
 */
fun String.isImageContentType() = startsWith(IMAGE_CONTENT_TYPE)

/**
 * Convert [MessageAttachment] to our [Attachment] objects.
 *
 * @return an [Attachment] object.
 */
fun MessageAttachment.toAttachment() =
    Attachment(localPath = localPath.orEmpty(), contentType = contentType, remotePath = remotePath)

/**
 * An empty attachment list is turned into null rather than passed as an empty list.
 */
fun NewMessage.toTextMessageType(): MessageType.Text = MessageType.Text(
    null,
    text = text.trim(),
    direction = MessageType.Direction.OUT,
    status = MessageType.Status.CREATED,
    attachments = attachments.map { attachment -> attachment.toCoreMessageAttachment() }.takeIf { it.isNotEmpty() }
)

/**
 * Only the trimmed string is carried over, with no attachments.
 */
fun String.toTextMessageType(): MessageType.Text = MessageType.Text(
    null,
    text = trim(),
    direction = MessageType.Direction.OUT,
    status = MessageType.Status.CREATED,
)

/**
 * The first argument is always 0L, and the nullable paths are passed as they are.
 */
fun Attachment.toCoreMessageAttachment(): MessageAttachment =
    MessageAttachment(
        0L,
        remotePath,
        contentType,
        localPath
    )
