/*
 * Watches notifications for one conversation and selects incoming, unread ones that have a message
 * id. It asks MarkMessageAsRead to mark each of these, and emits the notification flagged as read
 * only when that call returned a present value. Each result is paired with its notification in a
 * single-entry map, so the next steps can still reach it.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.Collections

class MarkNotificationAsRead(private val notificationDataSource: NotificationDataSource,
                                        private val markMessageAsRead: MarkMessageAsRead) {

    fun execute(conversationId: String): Observable<NotificationMessage> {
        return notificationDataSource.getObservable(conversationId)
            .filter { notificationMessage ->
                notificationMessage.isDirectionIn
                        && notificationMessage.isNotMarkedAsRead()
                        && isNotEmpty(notificationMessage.messageId)
            }
            .flatMap(
                Function { (_, _, messageId, messageConversationId): NotificationMessage ->
                    markMessageAsRead.execute(messageConversationId, messageId).toObservable()
                },
                BiFunction { message: NotificationMessage, b: Optional<Boolean> ->
                    Collections.singletonMap(message, isNotNull(b.orNull))
                },
                true
            ).filter { notificationEntry -> notificationEntry.entries.iterator().next().value }
            .map { notificationEntry ->
                notificationEntry.entries.iterator().next().key.apply {
                    // Sets the flag on the same notification object received from the data source.
                    setMarkedAsRead()
                }
            }
    }
}
