/*
 * Conversation event saying whether a partner is blocked; partner id may be null.
 */
package app.messaging.events

data class BlockedUser(
    val partnerId: String?,
    val isBlocked: Boolean
) : ConversationEvent
