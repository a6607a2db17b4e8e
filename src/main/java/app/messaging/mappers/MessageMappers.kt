/*
 * Converts messaging data from the server API model into application entities: item types, ticket
 * statuses and legacy message results. toMessageWithAttachments builds on toMessageEntity, adding
 * attachment entities, and both get local id 0L there. Most enum mappings are exhaustive when
 * expressions without else, so adding a server constant breaks compilation until it is mapped. The
 * message type mapping is the exception: it falls back to TEXT.
 */
package app.messaging.mappers

import app.attachments2.MessageWithAttachments
import app.entity.ItemType2
import app.entity.MessageEntity
import app.entity.MessageStatus
import app.entity.MessageStyle2
import app.entity.TicketStatus2
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.entities.api.ItemType
import fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageStyle
import fr.ixvator.repositories.messaging.entities.api.MessageTypeApiResult
import fr.ixvator.repositories.messaging.entities.api.TicketStatus

/**
 * Maps [ItemType] (server level object) to [ItemType2] (application level object)
 */
fun ItemType.toItemKind(): ItemType2 {
    return when (this) {
        ItemType.BUNDLE -> ItemType2.BUNDLE
        ItemType.AD -> ItemType2.AD
        ItemType.CLIENT_SERVICE -> ItemType2.CLIENT_SERVICE
    }
}

/**
 * Maps [LegacyMessageApiResult] results (server level object) to [MessageEntity] (application level object)
 */
fun LegacyMessageApiResult.toMessageEntity(
    conversationId: Long,
    localMessageId: Long,
): MessageEntity {
    // This is true only for an explicit false. A null or true value of isDirectionOut both give
    // isBuyer false.
    val isBuyer = isDirectionOut == false
    return MessageEntity(
        localMessageId = localMessageId,
        serverMessageId = this.id,
        localConversationId = conversationId,
        date = this.date.toLocalDateTime(),
        text = this.text.orEmpty(),
        isBuyer = isBuyer,
        type = when (this.type) {
            // Any type value not listed here is stored as TEXT.
            MessageTypeApiResult.TEXT -> app.entity.MessageType.TEXT
            MessageTypeApiResult.INTEGRATION -> app.entity.MessageType.INTEGRATION
            MessageTypeApiResult.SYSTEM -> app.entity.MessageType.SYSTEM
            else -> app.entity.MessageType.TEXT
        },
        image = this.typeAttributes?.image,
        style = when (this.typeAttributes?.style) {
            // A missing typeAttributes or a missing style both give a null style.
            MessageStyle.PRIMARY -> MessageStyle2.PRIMARY
            MessageStyle.SECONDARY -> MessageStyle2.SECONDARY
            MessageStyle.TERTIARY -> MessageStyle2.TERTIARY
            null -> null
        },
        link = this.typeAttributes?.link,
        linkLabel = this.typeAttributes?.linkLabel,
        subText = this.typeAttributes?.subText,
        header = this.typeAttributes?.header,
        subType = this.typeAttributes?.subType,
        status = if (isBuyer) {
            // Buyer messages use isRead and the others use isPartnerRead. Only an explicit true
            // gives READ; null or false give COMPLETED.
            if (isRead == true) MessageStatus.READ else MessageStatus.COMPLETED
        } else {
            if (isPartnerRead == true) MessageStatus.READ else MessageStatus.COMPLETED
        },
    )
}

fun LegacyMessageApiResult.toMessageWithAttachments(
    conversationId: Long,
): MessageWithAttachments {
    // The message and each attachment all get local id 0L here. No real id is assigned inside this
    // function.
    val message = toMessageEntity(
        conversationId = conversationId,
        localMessageId = 0L,
    )
    // A null attachments list stays null rather than becoming empty.
    val attachments = attachments?.map { attachment ->
        AttachmentEntity(
            localMessageId = 0L,
            path = attachment.path,
            contentType = attachment.contentType,
        )
    }
    return MessageWithAttachments(
        message = message,
        attachments = attachments,
    )
}

/**
 * Maps [TicketStatus] (server level object) to [TicketStatus2] (application level object)
 */
fun TicketStatus?.toTicketStatusEntity(): TicketStatus2? {
    // The receiver is nullable, so this can be called directly on a missing status.
    return when (this) {
        TicketStatus.OPEN -> TicketStatus2.OPEN
        TicketStatus.IN_PROGRESS -> TicketStatus2.IN_PROGRESS
        TicketStatus.SOLVED -> TicketStatus2.SOLVED
        TicketStatus.CLOSED -> TicketStatus2.CLOSED
        TicketStatus.ACTION_REQUIRED -> TicketStatus2.ACTION_REQUIRED
        // NOT_SUPPORTED is treated like null, so callers get no status in either case.
        TicketStatus.NOT_SUPPORTED,
        null,
        -> null
    }
}
