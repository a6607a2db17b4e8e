/*
 * Conversation event carrying only the non-null id of a conversation.
 */
package app.messaging.events

data class NewConversation(val conversationId: String) : ConversationEvent
