/*
 * Uses the id's String hash as the notification id; null gives 0.
 */
package com.oblera.domain.messaging.ui.actions

class NotificationIdProvider {
    fun execute(conversationId: String?): Int = conversationId.hashCode()
}
