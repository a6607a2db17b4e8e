/*
 * Conversation event reporting a partner's typing state, where all three fields may be null.
 */
package app.messaging.events

data class Composing(
    val partnerId: String?,
    val conversationId: String?,
    val isTyping: Boolean?
) : ConversationEvent
