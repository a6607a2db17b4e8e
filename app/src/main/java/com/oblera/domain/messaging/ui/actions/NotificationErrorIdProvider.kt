/*
 * Makes the error-notification id for a conversation by adding a string-resource suffix before
 * hashing, so the hashed text differs from the plain conversation id.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider

open class NotificationErrorIdProvider(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context,
    private val notificationIdProvider: NotificationIdProvider
) {
    open fun execute(conversationId: String?): Int =
            notificationIdProvider.execute(conversationId + context.getString(resourceProvider.getNotificationIdErrorSuffix()))
}
