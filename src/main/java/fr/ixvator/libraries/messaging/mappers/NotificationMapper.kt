/*
 * Maps a string-keyed payload into a Notification, reading each field under one of the key
 * constants declared here.
 */
package fr.ixvator.libraries.messaging.mappers

import fr.ixvator.libraries.messagingcore.Notification
import java.util.Calendar

internal const val MESSAGE_ID = "messageId"
internal const val MESSAGE = "message"
internal const val AD_SUBJECT = "ad_subject"
internal const val NUMBER_OF_ATTACHMENTS = "numberOfAttachments"
internal const val FROM_USER_NAME = "fromUserName"
internal const val TO_USER_ID = "toUserId"
internal const val MESSAGE_TYPE = "messageType"
internal const val CONVERSATION_ID = "conversationId"
internal const val ITEM_ID = "itemId"

/**
 * A missing key yields a null field, except the attachment count, which falls back to 0. A
 * non-numeric count throws NumberFormatException. An absent or unmatched messageType gives null.
 * When creationTime is not passed, it is taken from the clock on each call.
 */
@Suppress("MagicNumber")
internal fun Map<String, String>.toNotification(
    notificationId: String?,
    creationTime: Long = Calendar.getInstance().timeInMillis
) = Notification(
    message = this[MESSAGE],
    fromUsername = this[FROM_USER_NAME],
    toUserId = this[TO_USER_ID],
    messageId = this[MESSAGE_ID],
    conversationId = this[CONVERSATION_ID],
    adSubject = this[AD_SUBJECT],
    attachmentCount = this[NUMBER_OF_ATTACHMENTS]?.toInt() ?: 0,
    pushNotificationId = notificationId,
    messageType = Notification.MessageType.values().firstOrNull { it.type == this[MESSAGE_TYPE] },
    creationDate = creationTime,
    itemId = this[ITEM_ID]
)
