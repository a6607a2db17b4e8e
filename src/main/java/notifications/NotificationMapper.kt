/*
 * Turns a payload string map into a Notification by copying the known keys into their fields,
 * parsing the attachment count, resolving the message type and stamping the current time as the
 * date. Any missing key leaves its field null.
 */
package notifications

import fr.ixvator.libraries.messagingcore.Notification
import java.util.Calendar

object NotificationMapper {

    fun buildNotification(type: String, data: Map<String, String>): Notification {
        // The date is the device clock at mapping time, not a value read from the payload.
        val timestamp: Long = Calendar.getInstance().timeInMillis
        val messageId: String? = data["message"]
        val userName: String? = data["fromUserName"]
        val recipientId: String? = data["toUserId"]
        val propertyIdentifier: String? = data["messageId"]
        val threadId: String? = data["conversationId"]
        val adSubject: String? = data["ad_subject"]
        // An absent count gives 0 and "3" gives 3. A non-numeric value throws
        // NumberFormatException.
        val attachCount: Int = data["numberOfAttachments"]?.toInt() ?: 0
        val serviceId: String? = data["itemId"]

        // The message type is matched case-insensitively against the known entries
        val messageType: Notification.MessageType? = Notification.MessageType.entries.firstOrNull { it.type.lowercase() == data["messageType"]?.lowercase() }

        // messageType is null when the payload has no messageType key or its value matches no
        // entry.
        return Notification(
            message = messageId,
            fromUserName = userName,
            toUserId = recipientId,
            messageId = propertyIdentifier,
            conversationId = threadId,
            adSubject = adSubject,
            numberOfAttachments = attachCount,
            type = type,
            messageType = messageType,
            date = timestamp,
            itemId = serviceId
        )
    }
}
