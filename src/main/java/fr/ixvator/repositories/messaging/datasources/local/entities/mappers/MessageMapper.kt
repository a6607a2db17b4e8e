/*
 * Builds a messaging-core message from a stored message row and its attachments. toMessage pairs
 * the client and server ids into a MessageId, then picks a text, integration or system type from
 * the stored type. Every type reads the stored date as UTC, derives direction from isDirectionIn
 * and maps status one to one. Integration and system types also turn blank optional strings into
 * null.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import fr.ixvator.libraries.messagingcore.Message
import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.messagingcore.MessageId
import fr.ixvator.libraries.messagingcore.MessageType
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity

internal fun fr.ixvator.repositories.messaging.datasources.local.daos.Message.toMessage(): Message {
    // The local detail id serves as the client id, next to the stored server id.
    val messageId = MessageId(
        clientId = this.detail.id,
        serverId = this.detail.serverId
    )

    // Inside with(detail), toIntegration and toSystem run on the MessageEntity, while toText, a
    // Message extension, resolves against the outer Message so it can reach the attachments.
    val messageType = with(this.detail) {
        when (type) {
            MessageEntity.Type.TEXT -> toText()
            MessageEntity.Type.INTEGRATION -> toIntegration()
            MessageEntity.Type.SYSTEM -> toSystem()
        }
    }

    return Message(
        id = messageId,
        type = messageType
    )
}

/**
 * Only text messages carry attachments, and a null attachment list stays null rather than becoming
 * empty.
 */
private fun fr.ixvator.repositories.messaging.datasources.local.daos.Message.toText() = MessageType.Text(
    id = this.detail.id,
    text = this.detail.text,
    date = this.detail.date.toMessageDate(),
    direction = this.detail.toDirection(),
    status = this.detail.status.toMessageStatus(),
    attachments = this.attachments?.map { it.toMessageAttachment() },
)

private fun MessageEntity.Status.toMessageStatus(): MessageType.Status {
    return when (this) {
        MessageEntity.Status.FAILED -> MessageType.Status.FAILED
        MessageEntity.Status.CREATED -> MessageType.Status.CREATED
        MessageEntity.Status.COMPLETED -> MessageType.Status.COMPLETED
        MessageEntity.Status.READ -> MessageType.Status.READ
    }
}

private fun MessageEntity.toDirection(): MessageType.Direction {
    return if (isDirectionIn) MessageType.Direction.IN else MessageType.Direction.OUT
}

private fun AttachmentEntity.toMessageAttachment() = MessageAttachment(
    id = this.id,
    urlPath = this.remotePath,
    mediaType = this.contentType,
    filePath = this.localPath
)

/**
 * Header, subText, link, linkLabel and image become null when blank or whitespace only.
 */
private fun MessageEntity.toIntegration() = MessageType.Integration(
    text = this.text,
    direction = this.toDirection(),
    date = this.date.toMessageDate(),
    header = this.header.nullIfBlank(),
    subText = this.subText.nullIfBlank(),
    linkHref = this.link.nullIfBlank(),
    linkLabel = this.linkLabel.nullIfBlank(),
    linkImageUrlPath = this.image.nullIfBlank(),
    status = this.status.toMessageStatus()
)

/**
 * System messages take their id from subType, not from the row id.
 */
private fun MessageEntity.toSystem() = MessageType.System(
    text = this.text,
    direction = this.toDirection(),
    date = this.date.toMessageDate(),
    header = this.header.nullIfBlank(),
    subText = this.subText.nullIfBlank(),
    linkHref = this.link.nullIfBlank(),
    linkLabel = this.linkLabel.nullIfBlank(),
    linkImageUrlPath = this.image.nullIfBlank(),
    style = when (this.style) {
        // PRIMARY and SECONDARY map directly, and any other stored style falls back to TERTIARY.
        MessageEntity.Style.PRIMARY -> MessageType.System.Style.PRIMARY
        MessageEntity.Style.SECONDARY -> MessageType.System.Style.SECONDARY
        else -> MessageType.System.Style.TERTIARY
    },
    id = subType,
    status = this.status.toMessageStatus()
)

/**
 * Returns null for null, empty or whitespace-only strings, otherwise the string unchanged.
 */
private fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
