/*
 * Holds internal string constants naming messaging notification fields, plus a lenient parser that
 * turns an optional string into an Int.
 */
package fr.ixvator.domain.messaging.ui.notification.model

import androidx.annotation.VisibleForTesting

internal const val MESSAGE = "message"

internal const val FROM_USER_NAME = "fromUserName"

internal const val MESSAGE_ID = "messageId"

internal const val CONVERSATION_ID = "conversationId"

internal const val TO_USER_ID = "toUserId"

@VisibleForTesting
internal const val MESSAGE_TYPE = "messageType"

internal const val AD_SUBJECT = "ad_subject"

internal const val HAS_ATTACHMENTS = "hasAttachments"

internal const val NUMBER_OF_ATTACHMENTS = "numberOfAttachments"

/**
 * Null and unparsable input both give 0: "12" gives 12, while "abc" or null gives 0, so a real
 * zero cannot be told from a missing value.
 */
internal fun toInt(stringValue: String?): Int = try {
    stringValue?.toInt() ?: 0
} catch (e: NumberFormatException) {
    0
}
