package com.oblera.domain.messaging.tracking.events

/**
 * A messaging event that a MessagingTracker tracks: what happened (status), where from, and the
 * conversation, partner, item and message it concerns, each null where the event has none.
 */
interface MessagingBaseEvent {
    fun status(): Int
    fun from(): Int
    fun conversationId(): String?
    fun partnerId(): String?
    fun itemId(): String?
    fun itemType(): String?
    fun messageId(): String?
}
