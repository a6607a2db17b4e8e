/*
 * Converts messaging-core Message values into MessageUiModel values for the conversation screen.
 * toMessageState combines the mapped id, the type-specific content built by toType, and an
 * optional date header. toType branches on the three MessageType subclasses and uses small enum
 * mappers for direction, status and system style. The caller's DateFormatter formats both the
 * per-message time and the header date. rtmStatusVisible decides whether delivery states are
 * exposed or collapsed to IDLE.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.libraries.messagingcore.Message
import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.messagingcore.MessageId
import fr.ixvator.libraries.messagingcore.MessageType

import java.time.ZonedDateTime

import org.jetbrains.annotations.VisibleForTesting

/**
 * Every message type gets its time string through this, so all three branches of toType format
 * time the same way.
 */
fun ZonedDateTime.toMessageFormattedDate(dateFormatter: DateFormatter): String {
    return dateFormatter.formatMessageTime(this)
}

/**
 * rtmStatusVisible defaults to true, so delivery statuses show unless the caller turns them off;
 * only Text messages use it.
 */
internal fun Message.toMessageState(
    dateFormatter: DateFormatter,
    hasDateHeader: Boolean,
    rtmStatusVisible: Boolean = true,
    renderLinks: Boolean
): MessageUiModel {
    return MessageUiModel(
        id = this.id.toMessageUiId(),
        type = this.type.toType(
            dateFormatter = dateFormatter,
            rtmStatusVisible = rtmStatusVisible,
            renderLinks = renderLinks
        ),
        dateHeader = if (hasDateHeader) {
            // The header comes from formatMessageDate on the same date as the message time, with
            // false as its second argument; without hasDateHeader the header is null.
            dateFormatter.formatMessageDate(this.type.date, false)
        } else {
            null
        }
    )
}

/**
 * Both the local id and the serverId are copied into the UI id.
 */
private fun MessageId.toMessageUiId() = MessageUiId(
    id = this.id,
    serverId = this.serverId
)

internal fun MessageType.toType(
    dateFormatter: DateFormatter,
    rtmStatusVisible: Boolean,
    renderLinks: Boolean
): MessageUiType {
    // This when is an expression with no else branch, so it compiles only while every MessageType
    // subclass is handled here.
    return when (this) {
        is MessageType.Integration -> {
            MessageUiType.Integration(
                text = this.text,
                direction = this.direction.toDirection(),
                messageFormattedDateString = this.date.toMessageFormattedDate(dateFormatter),
                image = this.image,
                subText = this.subText,
                header = this.header,
                link = this.link,
                linkLabel = this.linkLabel
            )
        }
        is MessageType.System -> {
            MessageUiType.System(
                text = this.text,
                direction = this.direction.toDirection(),
                messageFormattedDateString = this.date.toMessageFormattedDate(dateFormatter),
                header = this.header,
                subText = this.subText,
                link = this.link,
                linkLabel = this.linkLabel,
                style = this.style.toStyle(),
                image = this.image,
                subType = this.subType
            )
        }
        is MessageType.Text -> {
            // Only Text carries the id, status, attachments and renderLinks; a null attachments
            // list stays null rather than becoming empty.
            MessageUiType.Text(
                id = id,
                text = this.text,
                direction = this.direction.toDirection(),
                messageFormattedDateString = this.date.toMessageFormattedDate(dateFormatter),
                status = this.status.toStatus(rtmStatusVisible),
                attachments = this.attachments?.map {
                    it.toAttachment()
                },
                renderLinks = renderLinks
            )
        }
    }
}

@VisibleForTesting
internal fun MessageType.Status.toStatus(rtmStatusVisible: Boolean): MessageUiType.Status =
    when (this) {
        // FAILED is kept even when rtmStatusVisible is false, so a failed send still shows, while
        // CREATED, COMPLETED and READ become IDLE in that case.
        MessageType.Status.FAILED -> MessageUiType.Status.FAILED
        MessageType.Status.CREATED -> if (rtmStatusVisible) MessageUiType.Status.CREATED else MessageUiType.Status.IDLE
        MessageType.Status.COMPLETED -> if (rtmStatusVisible) MessageUiType.Status.COMPLETED else MessageUiType.Status.IDLE
        MessageType.Status.READ -> if (rtmStatusVisible) MessageUiType.Status.READ else MessageUiType.Status.IDLE
    }

@VisibleForTesting
internal fun MessageType.System.Style.toStyle(): MessageUiType.System.Style =
    when (this) {
        // Styles map one to one by name.
        MessageType.System.Style.PRIMARY -> MessageUiType.System.Style.PRIMARY
        MessageType.System.Style.SECONDARY -> MessageUiType.System.Style.SECONDARY
        MessageType.System.Style.TERTIARY -> MessageUiType.System.Style.TERTIARY
    }

internal fun MessageType.Direction.toDirection(): MessageUiType.Direction =
    when (this) {
        // Directions map one to one.
        MessageType.Direction.IN -> MessageUiType.Direction.IN
        MessageType.Direction.OUT -> MessageUiType.Direction.OUT
    }

internal fun MessageUiType.Text.isRetryableMessage(): Boolean {
    // All three conditions must hold: for example, a FAILED incoming message, or a FAILED message
    // with a null id, is not retryable. Because toStatus never hides FAILED, retry does not depend
    // on rtmStatusVisible.
    return id != null && status == MessageUiType.Status.FAILED && direction == MessageUiType.Direction.OUT
}

/**
 * Builds the send-message domain Attachment, passing the local path, content type and remote path
 * through unchanged.
 */
internal fun MessageAttachment.toAttachment() = Attachment(
    localPath = this.localPath,
    contentType = this.contentType,
    remotePath = this.remotePath
)
