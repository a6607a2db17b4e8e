/*
 * Parcelable model of an incoming messaging notification, built either directly or from a string
 * map keyed by the constants in MessagingNotificationKt. createTestData produces such a map from
 * plain strings, and the map constructor can turn it back into a model.
 */
package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcelable

import java.util.HashMap

import kotlinx.android.parcel.Parcelize

@Parcelize
class MessagingNotification(
    val message: String? = null,
    val fromUserName: String? = null,
    val toUserId: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val adSubject: String? = null,
    val numberOfAttachments: Int,
    val notificationId: String? = null,
    val hasAttachments: Boolean
) : Parcelable {

    /**
     * Missing keys become null. The count goes through toInt, so a missing or non-numeric value
     * such as "two" gives 0 while "2" gives 2. hasAttachments is true only for "true" in any
     * letter case, and a missing value gives false.
     */
    constructor(data: Map<String, String>, notificationId: String?) : this(
        data[MESSAGE],
        data[FROM_USER_NAME],
        data[TO_USER_ID],
        data[MESSAGE_ID],
        data[CONVERSATION_ID],
        data[AD_SUBJECT],
        toInt(data[NUMBER_OF_ATTACHMENTS]),
        notificationId,
        data[HAS_ATTACHMENTS].toBoolean()
    )

    companion object {
        fun createTestData(
            messageContent: String,
            fromUserName: String,
            toUserName: String,
            conversationId: String,
            messageId: String,
            hasAttachments: String,
            numberOfAttachments: String,
            adSubject: String
        ): Map<String, String> {
            // Every value is stored as a string, matching the raw notification data that the map
            // constructor parses.
            val map: MutableMap<String, String> = HashMap()
            map[MESSAGE] = messageContent
            map[FROM_USER_NAME] = fromUserName
            map[TO_USER_ID] = toUserName
            map[CONVERSATION_ID] = conversationId
            map[MESSAGE_ID] = messageId
            map[HAS_ATTACHMENTS] = hasAttachments
            map[NUMBER_OF_ATTACHMENTS] = numberOfAttachments
            map[AD_SUBJECT] = adSubject
            return map
        }
    }
}
