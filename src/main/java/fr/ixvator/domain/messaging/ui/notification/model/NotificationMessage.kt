/*
 * Models one conversation notification as a parcelable, diffable value, built either with named
 * defaults or from a MessagingNotification. Callers change its read state after creation. For
 * diffing, two items are the same when their message ids match and unchanged when all constructor
 * properties are equal.
 */
package fr.ixvator.domain.messaging.ui.notification.model

import android.os.Parcelable

import com.oblera.domain.messaging.ui.utils.Diff

import java.util.Calendar

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A current conversation Notification
 */
@Parcelize
data class NotificationMessage(
    val message: String? = null,
    val fromUserName: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val toUserId: String? = null,
    val hasAttachments: Boolean? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val adSubject: String? = null,
    val direction: Int? = null,
    val creationTime: Long = Calendar.getInstance().getTimeInMillis(),
    private var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = false
) : Parcelable, Diff<NotificationMessage> {

    /**
     * With a null notification every field takes its default, such as numberOfAttachments 0.
     * Direction is always 0, so isDirectionIn() returns true. The reply action is offered only for
     * TEXT_MESSAGE, and creationTime is taken at construction.
     */
    constructor(notification: MessagingNotification?) : this(
        message = notification?.message,
        fromUserName = notification?.fromUserName,
        messageId = notification?.messageId,
        conversationId = notification?.conversationId,
        toUserId = notification?.toUserId,
        hasAttachments = notification?.hasAttachments,
        numberOfAttachments = notification?.numberOfAttachments ?: 0,
        notificationId = notification?.notificationId,
        adSubject = notification?.adSubject,
        direction = 0,
        hasReplyAction = notification?.messageType == MessageType.TEXT_MESSAGE
    )

    /**
     * Not parcelled, so after unparcelling it is recomputed from isRead; setNotMarkedAsRead
     * changes only this field, which isNotMarkedAsRead() returns.
     */
    @IgnoredOnParcel
    private var isNotMarkedAsRead = !isRead

    fun setNotMarkedAsRead(isNotMarkedAsRead: Boolean) {
        this.isNotMarkedAsRead = isNotMarkedAsRead
    }

    fun isNotMarkedAsRead() = isNotMarkedAsRead

    /**
     * Only direction 0 counts as incoming; null or any other value gives false.
     */
    fun isDirectionIn() = (direction != null) && (direction == 0)

    /**
     * isRead is a constructor property, so this changes equals and therefore areContentsTheSame,
     * while setNotMarkedAsRead alone does not.
     */
    fun setMarkedAsRead() {
        isRead = true
        isNotMarkedAsRead = false
    }

    /**
     * Null ids on both sides compare equal, so two messages without ids count as the same item.
     */
    override fun areItemsTheSame(newItem: NotificationMessage) = messageId == newItem.messageId
    override fun areContentsTheSame(newItem: NotificationMessage): Boolean = equals(newItem)
}
