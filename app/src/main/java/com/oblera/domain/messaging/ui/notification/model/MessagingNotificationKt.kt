@file:JvmName("MessagingNotificationKt")

package com.oblera.domain.messaging.ui.notification.model

/**
 * @param stringValue the value to convert.
 *
 * @return if [stringValue] convertible to [Int] then the converted [Int] else 0
 */
internal fun toInt(stringValue: String?): Int = try {
    // Both a null value and text like "3a" throw NumberFormatException, so either gives 0. An
    // input of "7" gives 7.
    Integer.parseInt(stringValue)
} catch (e: NumberFormatException) {
    0
}

/*
    Constants identifying message keys used in the notification's data.
 */
internal const val MESSAGE: String = "message"
internal const val FROM_USER_NAME: String = "fromUserName"
internal const val TO_USER_ID: String = "toUserId"
internal const val MESSAGE_ID: String = "messageId"
internal const val CONVERSATION_ID: String = "conversationId"
/**
 * Unlike the other keys, this one uses snake case, and payload keys must match it exactly.
 */
internal const val AD_SUBJECT: String = "ad_subject"
internal const val NUMBER_OF_ATTACHMENTS: String = "numberOfAttachments"
internal const val HAS_ATTACHMENTS: String = "hasAttachments"
