package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

import io.reactivex.Observable

/**
 * The notifications shown for each conversation, kept by conversation id so that they can be
 * regrouped, marked as read and cleared together.
 */
interface NotificationDataSource {

    operator fun contains(conversationId: String?): Boolean

    fun add(conversationId: String?, notification: NotificationMessage): Boolean

    fun add(conversationId: String?, notification: MessagingNotification): Boolean

    operator fun get(conversationId: String?): Collection<NotificationMessage>?

    fun getObservable(conversationId: String?): Observable<NotificationMessage>

    fun remove(conversationId: String?)
}
