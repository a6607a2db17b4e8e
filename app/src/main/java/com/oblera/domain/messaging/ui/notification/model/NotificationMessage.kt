/*
 * Holds one messaging notification's content plus read state, and can be built from a push
 * notification with defaults for missing values. Because it is parcelable, a restored copy runs
 * the primary constructor again, so its unread flag is re-derived from isRead.
 */
package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcelable
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationMessage(val message: String? = null,
                               val fromUserName: String? = null,
                               val messageId: String? = null,
                               val conversationId: String? = null,
                               val toUserId: String? = null,
                               val hasAttachments: Boolean? = null,
                               val numberOfAttachments: Int = 0,
                               val notificationId: String? = null,
                               val adSubject: String? = null,
                               val direction: Int? = null,
                               val creationTime: Long = Calendar.getInstance().timeInMillis,
                               private var isRead: Boolean = false,
                               val isFailedMessage: Boolean = false,
                               val hasReplyAction: Boolean = true) : Parcelable, Diff<NotificationMessage> {

    /**
     * Not a constructor property, so it is excluded from data-class equality and copies, and it
     * starts as the inverse of isRead.
     */
    private var notMarkedAsRead: Boolean = !isRead

    // Messages built from a push notification are always incoming (direction 0)
    constructor(notification: MessagingNotification?) :
            this(notification?.message, notification?.fromUserName, notification?.messageId,
                    notification?.conversationId, notification?.toUserId, notification?.hasAttachments,
                    notification?.numberOfAttachments ?: 0, notification?.notificationId,
                    notification?.adSubject, 0)

    /**
     * Changes only this flag; isRead keeps its value, so the two can disagree.
     */
    fun setNotMarkedAsRead(isNotMarkedAsRead: Boolean) {
        this.notMarkedAsRead = isNotMarkedAsRead
    }

    fun isNotMarkedAsRead() = notMarkedAsRead

    // Direction 0 means the message was received
    fun isDirectionIn() = direction == 0

    /**
     * Updates both flags together, and since isRead is a constructor property, this changes
     * equality.
     */
    fun setMarkedAsRead() {
        isRead = true
        notMarkedAsRead = false
    }

    /**
     * Two messages with null messageId count as the same item.
     */
    override fun areItemsTheSame(newItem: NotificationMessage) = this.messageId == newItem.messageId

    /**
     * This compares every constructor property, including creationTime, so two otherwise identical
     * messages built at different times differ.
     */
    override fun areContentsTheSame(newItem: NotificationMessage): Boolean {
        return this == newItem
    }

}
