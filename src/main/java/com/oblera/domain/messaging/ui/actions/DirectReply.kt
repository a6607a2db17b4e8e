/*
 * Sends a reply typed into a notification and then records an updated copy of that notification's
 * message. It chains SendMessage with the notification data source, so the stored copy reflects
 * only successful sends.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage

import io.reactivex.Single

import java.io.File

class DirectReply(private val sendMessage: SendMessage, private val notificationDataSource: NotificationDataSource) {
    fun execute(message: String, file: File?, conversationId: String, notificationMessage: NotificationMessage): Single<NotificationMessage> {
        return sendMessage
                .execute(message, file, conversationId)
                .map { _ ->
                    notificationMessage.copy(message = message, status = 1).also {
                        // This runs inside map, so it happens only after sendMessage succeeds; a
                        // send error propagates and nothing is stored.
                        notificationDataSource.add(conversationId, it)
                    }
                }
    }
}
